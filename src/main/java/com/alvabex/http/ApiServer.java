package com.alvabex.http;

import com.alvabex.bean.AgreementAndPolicyBean;
import com.alvabex.bean.BannerInfo;
import com.alvabex.bean.BaseRequestData;
import com.alvabex.bean.ConfigureBean;
import com.alvabex.bean.DeviceEquipmentBean;
import com.alvabex.bean.EarlyWarningListBean;
import com.alvabex.bean.ElectricityConsumptionBean;
import com.alvabex.bean.FaceCollectionBean;
import com.alvabex.bean.HomeBean;
import com.alvabex.bean.HomeElectricBean;
import com.alvabex.bean.ImportantInformationListBean;
import com.alvabex.bean.InstructionsBean;
import com.alvabex.bean.IntelligentControlPopupBean;
import com.alvabex.bean.IntelligentSettingsBean;
import com.alvabex.bean.MeetingBean;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.bean.ReportBean;
import com.alvabex.bean.SettingsDetailsBean;
import com.alvabex.bean.StatisticalAnalysisBean;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.bean.TimingControlBean;
import com.alvabex.bean.UpdateAppBean;
import com.alvabex.bean.VerifyngCodeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Api实现类
 */
public interface ApiServer {

    /**
     * 首页设备数据
     *
     * @param params userId sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/index/device/query.do")
    Observable<BaseRequestData<HomeBean>> getHomeData(@FieldMap Map<String, Object> params);

    /**
     * 首页设备告警数
     *
     * @param params sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/message/main/number.do")
    Observable<BaseRequestData<PoliceNumBean>> getHomePoliceNumData(@FieldMap Map<String, Object> params);

    /**
     * 首页用电量
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/index/device/line/data.do")
    Observable<BaseRequestData<HomeElectricBean>> getHomeElectricData(@Field("userId") int userId);

    /**
     * 首页banner图
     *
     * @param params placeholder
     * @return
     */
    @FormUrlEncoded
    @POST("v1/index/queryBanner.do")
    Observable<BaseRequestData<List<BannerInfo>>> getBannerInfo(@FieldMap Map<String, Object> params);

    /**
     * 账户信息
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/info.do")
    Observable<BaseRequestData<MineInformationBean>> getMineInformationData(@Field("userId") int userId);

    /**
     * 重要信息列表
     *
     * @param params sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/message/query.do")
    Observable<BaseRequestData<ImportantInformationListBean>> getImportantInformationListData(@FieldMap Map<String, Object> params);

    /**
     * 重要信息统计
     *
     * @param params sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/message/statistic.do")
    Observable<BaseRequestData<List<EarlyWarningListBean>>> getEarlyWarningListData(@FieldMap Map<String, Object> params);

    /**
     * 重要信息统计分析
     *
     * @param params sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/message/device/statistic.do")
    Observable<BaseRequestData<List<StatisticalAnalysisBean>>> getStatisticalAnalysisData(@FieldMap Map<String, Object> params);

    /**
     * 设备数据
     *
     * @param deviceId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/data/statistics.do")
    Observable<BaseRequestData<DeviceEquipmentBean>> getEquipmentPageData(@Field("deviceId") int deviceId);

    /**
     * 回路用电量
     *
     * @param deviceId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/data/line/statistics.do")
    Observable<BaseRequestData<List<ElectricityConsumptionBean>>> getElectricityConsumptionData(@Field("deviceId") int deviceId);

    /**
     * 报表数据
     *
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/data/report.do")
    Observable<BaseRequestData<ReportBean>> getReportData(@Field("placeholder") String sn);

    /**
     * 会议允许状态数据
     *
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/meeting/room/booking/data.do")
    Observable<BaseRequestData<MeetingBean>> getMeetingData(@Field("sn") String sn);

    /**
     * 回路监听
     *
     * @param params sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/line/getStateList.do")
    Observable<BaseRequestData<List<SwitchControlBean>>> getSwitchControlListData(@FieldMap Map<String, Object> params);

    /**
     * 回路开关控制
     *
     * @param params sn lineId state
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/line/switch.do")
    Observable<BaseRequestData<Object>> setIsSwitchData(@FieldMap Map<String, Object> params);

    /**
     * 设置回路名
     *
     * @param params deviceId lineId title
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/data/title/change.do")
    Observable<BaseRequestData<Object>> modifyLineName(@FieldMap Map<String, Object> params);

    /**
     * 查询设备配置
     *
     * @param deviceId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/check/get.do")
    Observable<BaseRequestData<ConfigureBean>> getConfigureData(@Field("deviceId") int deviceId);

    /**
     * 查询指令
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/box/query.do")
    Observable<BaseRequestData<InstructionsBean>> getInstructionsData(@Field("placeholder") String userId);

    /**
     * 设备指令配置
     *
     * @param params deviceId port uploadVoltage uploadVoltA uploadVoltB uploadVoltC uploadCurrent uploadWatt uploadElec uploadPowerFactor uploadSpaceTemp uploadTrans uploadInfoSec uploadSpaceSec uploadTransSec
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/check/set.do")
    Observable<BaseRequestData<Object>> setConfigureData(@FieldMap Map<String, Object> params);

    /**
     * 智能监控弹窗数据
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/line/monitor/options.do")
    Observable<BaseRequestData<IntelligentControlPopupBean>> getIntelligentControlPopupData(@Field("placeholder") String userId);

    /**
     * 智能监控列表数据
     *
     * @param params sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/line/monitor/query.do")
    Observable<BaseRequestData<List<IntelligentSettingsBean>>> getIntelligentSettingsListData(@FieldMap Map<String, Object> params);

    /**
     * 智能监控详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/line/monitor/detail.do")
    Observable<BaseRequestData<SettingsDetailsBean>> getSettingsDetailsData(@Field("id") int id);

    /**
     * 添加智能监控
     *
     * @param params sn lineList threshold content email phone app desk autoControl seconds status
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/line/monitor/add.do")
    Observable<BaseRequestData<Object>> addIntelligentSettings(@FieldMap Map<String, Object> params);

    /**
     * 删除智能监控
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/line/monitor/remove.do")
    Observable<BaseRequestData<Object>> deleteIntelligentSettings(@Field("id") int id);

    /**
     * 修改定时设备
     *
     * @param params id type state beginTime endTime lineList milliseconds
     * @return
     */
    @FormUrlEncoded
    @POST("v1/timing/control/update.do")
    Observable<BaseRequestData<Object>> modifyTiming(@FieldMap Map<String, Object> params);

    /**
     * 添加定时设备
     *
     * @param params sn type state beginTime endTime lineList milliseconds
     * @return
     */
    @FormUrlEncoded
    @POST("v1/timing/control/add.do")
    Observable<BaseRequestData<Object>> addTiming(@FieldMap Map<String, Object> params);

    /**
     * 定时设备详情
     *
     * @param params sn type id
     * @return
     */
    @FormUrlEncoded
    @POST("v1/timing/control/query.do")
    Observable<BaseRequestData<List<TimingControlBean>>> getTimingControlListData(@FieldMap Map<String, Object> params);

    /**
     * 删除定时器
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("v1/timing/control/delete.do")
    Observable<BaseRequestData<Object>> deleteTiming(@Field("id") int id);


    /**
     * 获取app更新信息
     *
     * @param placeholder 占位符
     * @return
     */
    @FormUrlEncoded
    @POST("v1/app/android/latest.do")
    Observable<BaseRequestData<UpdateAppBean>> getLastestData(@Field("placeholder") String placeholder);

    /**
     * 注册确认密码
     *
     * @param params cellphone code
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/register.do")
    Observable<BaseRequestData<VerifyngCodeBean>> registerConfirmPassword(@FieldMap Map<String, Object> params);

    /**
     * 密码登录
     *
     * @param params cellphone confirmCode
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/password/login.do")
    Observable<BaseRequestData<MineInformationBean>> passwordLogin(@FieldMap Map<String, Object> params);

    /**
     * 图片上传
     *
     * @param params uploadCode
     * @return
     */
    @FormUrlEncoded
    @POST("v1/image/upload.do")
    Observable<BaseRequestData<FaceCollectionBean>> returnFaceCollectionData(@FieldMap Map<String, Object> params);

    /**
     * 上传头像
     *
     * @param params userId portrait
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/portrait/modify.do")
    Observable<BaseRequestData<MineInformationBean>> getModifyPictureData(@FieldMap Map<String, Object> params);

    /**
     * 修改名字
     *
     * @param params userId name
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/info/modify.do")
    Observable<BaseRequestData<Object>> modifyNameData(@FieldMap Map<String, Object> params);

    /**
     * 获取注册验证码
     *
     * @param cellphone
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/register/captcha/sent.do")
    Observable<BaseRequestData<Object>> getRegisterCode(@Field("cellphone") String cellphone);

    /**
     * 注册
     *
     * @param cellphone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/register/validateCode.do")
    Observable<BaseRequestData<MineInformationBean>> confirmationVerification(@Field("cellphone") String cellphone, @Field("code") String code);

    /**
     * 获取忘记密码验证码
     *
     * @param cellphone
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/captcha/modify/password/sendCode.do")
    Observable<BaseRequestData<Object>> getForgetPasswordCode(@Field("cellphone") String cellphone);

    /**
     * 忘记密码修改密码
     *
     * @param params cellphone code password
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/updatePassword/modify.do")
    Observable<BaseRequestData<Object>> submissionForgetPasswordCodeData(@FieldMap Map<String, Object> params);

    /**
     * 条款
     *
     * @param params placeholder
     * @return
     */
    @FormUrlEncoded
    @POST("v1/user/protocol.do")
    Observable<BaseRequestData<AgreementAndPolicyBean>> getAgreementAndPolicyData(@Field("placeholder") String params);

    /**
     * 设备告警数
     *
     * @param params sn
     * @return
     */
    @FormUrlEncoded
    @POST("v1/device/message/number.do")
    Observable<BaseRequestData<PoliceNumBean>> getPoliceNumData(@FieldMap Map<String, Object> params);
}
