/*
 * Stand-in for the app's API server (Url.BASE_URL, .../air-switcher-api/), which commands real switch
 * boxes and can't be had here. A MockWebServer Dispatcher that answers every path of
 * com.alvabex.http.ApiServer (form POSTs) with the BaseRequestData envelope and payloads in the shapes
 * of com.alvabex.bean.*, computed from in-memory state: what a request writes (a user, a name, a
 * timer, a rule, a line title, a switch state, a self-check setting) is what later reads return.
 * It also serves the files the replies link to (images, box instructions, report page, app update).
 * Request keys are the ones the app's screens send; the signing fields added by SecurityInterceptor
 * (appId, timestamp, sign) are accepted and ignored.
 */
package com.alvabex.host;

import com.alibaba.fastjson.JSON;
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
import com.alvabex.bean.PerformConditionBean;
import com.alvabex.bean.PerformTasksBean;
import com.alvabex.bean.PoliceNumBean;
import com.alvabex.bean.ReportBean;
import com.alvabex.bean.SettingsDetailsBean;
import com.alvabex.bean.StatisticalAnalysisBean;
import com.alvabex.bean.SwitchControlBean;
import com.alvabex.bean.TimingControlBean;
import com.alvabex.bean.UpdateAppBean;
import com.alvabex.bean.VerifyngCodeBean;
import com.alvabex.http.Url;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiStandIn extends Dispatcher {

    public static final String BASE_PATH = "/air-switcher-api/";

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final String[] DEVICE_NAMES = {"客厅电箱", "厨房电箱", "主卧电箱", "次卧电箱", "书房电箱", "车库电箱",
            "办公室电箱", "仓库电箱", "一号车间电箱", "二号车间电箱", "三号车间电箱", "门卫室电箱"};
    private static final String[] LINE_TITLES = {"总闸", "照明", "插座", "空调"};
    private static final String[][] BOXES = {
            {"电箱安装说明", "电箱须由持证电工安装，进线接总闸上端，各支路按标签接入对应回路，安装后检查接地是否可靠。"},
            {"一键开关使用说明", "在设备页点击“一键开关”，可单独合闸或分闸某条线路，也可一键全开或全关。"},
            {"漏保自检说明", "在“漏保自检”中设置每月的自检日期和时间，电箱将按时自动进行漏电保护试验。"},
            {"定时控制说明", "在“定时控制”中新增定时，选择线路、单次或循环、执行时间和开关状态后保存即可。"}};
    /** A 1x1 PNG, served for images nobody uploaded. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    static class User {
        int id;
        String phone, password, name, portrait;
    }

    static class Line {
        int addr;
        String title;
        boolean on = true;
        double year, month, preMonth, amps;
    }

    static class Device {
        int id, userId;
        String name, mac;
        List<Line> lines = new ArrayList<>();
        // leakage self-check schedule
        int checkDay = 1, checkStatus;
        String checkHour = "10", checkMinute = "00";
    }

    static class Alarm {
        int deviceId, addr;
        String info, color;
        long time;
    }

    static class Timer {
        int id, deviceId;
        String channel, time, weekday;
        int timeType;
        boolean status;
    }

    static class Rule {
        int id, deviceId, userId, satisfyType, effectType;
        String name, startTime, endTime, week, conditions, task;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Device> devices = new ArrayList<>();
    private final List<Alarm> alarms = new ArrayList<>();
    private final List<Timer> timers = new ArrayList<>();
    private final List<Rule> rules = new ArrayList<>();
    private final Map<Integer, byte[]> images = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 100;
    private UpdateAppBean latest = new UpdateAppBean();

    /**
     * Starts a MockWebServer on 127.0.0.1 with a fresh stand-in and points Url.BASE_URL at it.
     * The stand-in is {@code (ApiStandIn) server.getDispatcher()}.
     */
    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new ApiStandIn());
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        Url.BASE_URL = server.url(BASE_PATH).toString();
        return server;
    }

    /**
     * Seeds the demo user 13800000000 / 123456 (演示用户, userId 1) with 12 devices of 4 lines each,
     * past alarms, two timers and one smart rule on device 1; the latest app version is 1.0.0.
     */
    public ApiStandIn() {
        int userId = addUser("13800000000", "123456", "演示用户");
        long now = System.currentTimeMillis();
        for (int d = 1; d <= DEVICE_NAMES.length; d++) {
            Device device = new Device();
            device.id = d;
            device.userId = userId;
            device.name = DEVICE_NAMES[d - 1];
            device.mac = String.format(Locale.US, "AC:BE:00:00:00:%02X", d);
            for (int addr = 1; addr <= LINE_TITLES.length; addr++) {
                Line line = new Line();
                line.addr = addr;
                line.title = LINE_TITLES[addr - 1];
                line.on = addr != 4 || d % 2 == 1;
                line.amps = addr == 1 ? 0 : new double[]{0.8, 2.3, 5.6}[addr - 2] + d * 0.1;
                line.year = 120 + 15 * d + 40 * addr + 0.25 * d * addr;
                line.month = line.year / 11.3;
                line.preMonth = line.year / 10.7;
                device.lines.add(line);
            }
            // the main line measures what its branches use
            Line main = device.lines.get(0);
            main.year = main.month = main.preMonth = 0;
            for (Line line : device.lines.subList(1, device.lines.size())) {
                main.year += line.year;
                main.month += line.month;
                main.preMonth += line.preMonth;
            }
            device.checkDay = d;
            devices.add(device);
            for (int k = 0; k <= d % 4; k++) {
                int addr = (d + k) % 4 + 1;
                addAlarm(d, addr, alarmText(addr), now - (d * 5L + k * 9L) * 24 * 3600 * 1000 - k * 3600 * 1000);
            }
        }
        Timer loop = new Timer();
        loop.deviceId = 1;
        loop.channel = "2";
        loop.timeType = 2;
        loop.time = "18:30";
        loop.status = true;
        loop.weekday = "1,2,3,4,5";
        Timer once = new Timer();
        once.deviceId = 1;
        once.channel = "3,4";
        once.timeType = 1;
        once.time = format("yyyy-MM-dd", now + 24 * 3600 * 1000) + " 07:00";
        once.status = false;
        loop.id = nextId++;
        once.id = nextId++;
        timers.add(loop);
        timers.add(once);
        Rule rule = new Rule();
        rule.id = nextId++;
        rule.deviceId = 1;
        rule.userId = userId;
        rule.name = "空调过载保护";
        rule.effectType = 1;
        rule.startTime = "00:00";
        rule.endTime = "23:59";
        rule.week = "7,1,2,3,4,5,6";
        rule.conditions = "[{\"addrs\":\"4\",\"addrsText\":\"空调\",\"conditionCompare\":1,\"conditionCompareText\":\"大于\","
                + "\"conditionType\":2,\"conditionTypeText\":\"电流\",\"conditionValue\":\"16\"}]";
        rule.task = "{\"actType\":2,\"actTypeText\":\"分闸\",\"addrNames\":\"空调\",\"addrs\":\"4\",\"alarm\":1,"
                + "\"alarmText\":\"报警\",\"conditionText\":\"分闸,报警\"}";
        rules.add(rule);
        publish("1.0.0", "当前版本", false);
    }

    // ---- for tests ----

    /** The last captcha sent to this phone (registration or password reset), or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Adds a user with no devices; returns its userId. */
    public synchronized int addUser(String phone, String password, String name) {
        User user = new User();
        user.id = users.size() + 1;
        user.phone = phone;
        user.password = password;
        user.name = name;
        users.put(phone, user);
        return user.id;
    }

    /** Publishes the latest app version; its apk is served by this server. */
    public synchronized void publish(String version, String remark, boolean forceUpdate) {
        latest = new UpdateAppBean();
        latest.version = version;
        latest.remark = remark;
        latest.forceUpdate = forceUpdate;
        latest.releaseDate = format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** Raises an alarm on a line of a device, stamped now. */
    public synchronized void alarm(int deviceId, int addr, String info) {
        addAlarm(deviceId, addr, info, System.currentTimeMillis());
    }

    // ---- dispatch ----

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (!path.startsWith(BASE_PATH)) {
            return notFound();
        }
        path = path.substring(BASE_PATH.length());
        String base = request.getRequestUrl().resolve(BASE_PATH).toString();
        if ("GET".equals(request.getMethod())) {
            return file(path, request, base);
        }
        Map<String, String> f = form(request.getBody());
        User user = userById(num(f, "userId"));
        switch (path) {
            // users
            case "v1/user/register/captcha/sent.do": {
                String phone = f.get("cellphone");
                if (users.containsKey(phone)) {
                    return fail("该手机号已注册");
                }
                return sendCode(phone);
            }
            case "v1/user/captcha/modify/password/sendCode.do": {
                String phone = f.get("cellphone");
                if (!users.containsKey(phone)) {
                    return fail("该手机号未注册");
                }
                return sendCode(phone);
            }
            case "v1/user/register/validateCode.do": {
                if (!codeMatches(f.get("cellphone"), f.get("code"))) {
                    return fail("验证码错误");
                }
                MineInformationBean bean = new MineInformationBean();
                bean.cellphone = f.get("cellphone");
                return ok("验证成功", bean);
            }
            case "v1/user/register.do": {
                String phone = f.get("cellphone");
                if (users.containsKey(phone)) {
                    return fail("该手机号已注册");
                }
                if (!codeMatches(phone, f.get("captcha"))) {
                    return fail("验证码错误");
                }
                addUser(phone, f.get("password"), f.get("name"));
                VerifyngCodeBean bean = new VerifyngCodeBean();
                bean.success = true;
                bean.msg = "注册成功";
                return ok("注册成功", bean);
            }
            case "v1/user/password/login.do": {
                User u = users.get(f.get("cellphone"));
                if (u == null || !u.password.equals(f.get("password"))) {
                    return fail("账号或密码错误");
                }
                return ok("登录成功", info(u));
            }
            case "v1/user/updatePassword/modify.do": {
                User u = users.get(f.get("mobilePhone"));
                if (u == null) {
                    return fail("该手机号未注册");
                }
                if (!codeMatches(u.phone, f.get("captcha"))) {
                    return fail("验证码错误");
                }
                u.password = f.get("newPassword");
                return ok("密码修改成功", new HashMap<>());
            }
            case "v1/user/info.do":
                return user == null ? fail("用户不存在") : ok("", info(user));
            case "v1/user/info/modify.do":
                if (user == null) {
                    return fail("用户不存在");
                }
                user.name = f.get("username");
                return ok("修改成功", new HashMap<>());
            case "v1/image/upload.do": {
                int id = nextId++;
                images.put(id, Base64.getMimeDecoder().decode(f.containsKey("base64") ? f.get("base64") : ""));
                FaceCollectionBean bean = new FaceCollectionBean();
                bean.imageId = id;
                return ok("上传成功", bean);
            }
            case "v1/user/portrait/modify.do":
                if (user == null) {
                    return fail("用户不存在");
                }
                user.portrait = base + "image/" + num(f, "portraitId") + ".jpg";
                return ok("修改成功", info(user));
            case "v1/user/protocol.do": {
                AgreementAndPolicyBean bean = new AgreementAndPolicyBean();
                bean.protocol = "<h2>用户协议</h2><p>欢迎使用智能空开。您在使用本应用控制电箱前，应确保设备已由专业人员安装，"
                        + "并妥善保管账号和密码；通过本应用进行的分合闸操作视为您本人的操作。</p>";
                bean.privacy = "<h2>隐私政策</h2><p>我们仅收集提供服务所必需的信息：手机号、昵称、头像和设备用电数据，"
                        + "这些信息只用于向您展示用电情况和告警，不会提供给第三方。</p>";
                return ok("", bean);
            }
            case "v1/user/box/query.do": {
                InstructionsBean bean = new InstructionsBean();
                bean.box = new ArrayList<>();
                for (int i = 0; i < BOXES.length; i++) {
                    InstructionsBean.BoxBean box = new InstructionsBean.BoxBean();
                    box.title = BOXES[i][0];
                    box.url = base + "box/" + (i + 1) + ".html";
                    box.image = base + "image/box" + (i + 1) + ".png";
                    box.time = "2018/5/" + (15 + i);
                    bean.box.add(box);
                }
                return ok("", bean);
            }
            case "v1/app/android/latest.do": {
                UpdateAppBean bean = JSON.parseObject(JSON.toJSONString(latest), UpdateAppBean.class);
                bean.url = base + "download/alvaBex-" + latest.version + ".apk";
                return ok("", bean);
            }
            case "v1/index/queryBanner.do": {
                List<BannerInfo> banners = new ArrayList<>();
                for (int i = 1; i <= 3; i++) {
                    BannerInfo banner = new BannerInfo(base + "image/banner" + i + ".png");
                    banner.id = i;
                    banner.type = 1;
                    banner.title = BOXES[i - 1][0];
                    banner.link = base + "box/" + i + ".html";
                    banners.add(banner);
                }
                return ok("", page(banners, f, null));
            }
            case "v1/meeting/room/booking/data.do":
                return ok("", meetings());

            // devices
            case "v1/index/device/query.do": {
                List<HomeBean.RowsBean> rows = new ArrayList<>();
                String keyword = f.get("keyword");
                for (Device d : devicesOf(num(f, "userId"))) {
                    if (keyword == null || d.name.contains(keyword) || d.mac.contains(keyword)) {
                        HomeBean.RowsBean row = new HomeBean.RowsBean();
                        row.id = d.id;
                        row.deviceName = d.name;
                        row.mac = d.mac;
                        rows.add(row);
                    }
                }
                HomeBean bean = new HomeBean();
                int[] p = new int[5];
                bean.rows = page(rows, f, p);
                bean.total = p[0];
                bean.pageSize = p[1];
                bean.currentPage = p[2];
                bean.hasPre = p[3] == 1;
                bean.hasNext = p[4] == 1;
                return ok("", bean);
            }
            case "v1/index/device/line/data.do": {
                double year = 0, month = 0;
                for (Device d : devicesOf(num(f, "userId"))) {
                    year += d.lines.get(0).year;
                    month += d.lines.get(0).month;
                }
                HomeElectricBean bean = new HomeElectricBean();
                // seven digits, one per cell of the home page's meter display
                bean.yearAmount = String.format(Locale.US, "%07d", Math.round(year));
                bean.monthAmount = String.format(Locale.US, "%07d", Math.round(month));
                return ok("", bean);
            }
            case "v1/device/data/statistics.do": {
                Device d = device(num(f, "deviceId"));
                if (d == null) {
                    return fail("设备不存在");
                }
                DeviceEquipmentBean bean = new DeviceEquipmentBean();
                bean.deviceName = d.name;
                bean.yearElectric = kwh(d.lines.get(0).year);
                bean.monthElectric = kwh(d.lines.get(0).month);
                bean.preMonthElectric = kwh(d.lines.get(0).preMonth);
                return ok("", bean);
            }
            case "v1/device/data/line/statistics.do": {
                Device d = device(num(f, "deviceId"));
                if (d == null) {
                    return fail("设备不存在");
                }
                List<ElectricityConsumptionBean> list = new ArrayList<>();
                for (Line line : d.lines) {
                    ElectricityConsumptionBean bean = new ElectricityConsumptionBean();
                    bean.addr = line.addr;
                    bean.mac = d.mac;
                    bean.title = line.title;
                    bean.yearElectric = kwh(line.year);
                    bean.monthElectric = kwh(line.month);
                    bean.preMonthElectric = kwh(line.preMonth);
                    list.add(bean);
                }
                return ok("", list);
            }
            case "v1/device/data/title/change.do": {
                Line line = line(deviceByMac(f.get("mac")), num(f, "addr"));
                if (line == null) {
                    return fail("线路不存在");
                }
                line.title = f.get("title");
                return ok("修改成功", new HashMap<>());
            }
            case "v1/device/data/report.do": {
                ReportBean bean = new ReportBean();
                bean.address = base + "report.html";
                return ok("", bean);
            }
            case "v1/device/line/getStateList.do": {
                Device d = device(num(f, "deviceId"));
                if (d == null) {
                    return fail("设备不存在");
                }
                List<SwitchControlBean> list = new ArrayList<>();
                for (Line line : d.lines) {
                    list.add(state(d, line));
                }
                return ok("", page(list, f, null));
            }
            case "v1/device/line/switch.do": {
                Device d = device(num(f, "deviceId"));
                if (d == null || f.get("addrList") == null) {
                    return fail("设备不存在");
                }
                for (String addr : f.get("addrList").split(",")) {
                    Line line = line(d, toInt(addr));
                    if (line != null) {
                        line.on = num(f, "operation") == 1;
                    }
                }
                return ok("操作成功", new HashMap<>());
            }
            case "v1/device/check/get.do": {
                Device d = device(num(f, "deviceId"));
                if (d == null) {
                    return fail("设备不存在");
                }
                ConfigureBean bean = new ConfigureBean();
                bean.checkId = d.id;
                bean.day = d.checkDay;
                bean.hour = d.checkHour;
                bean.minute = d.checkMinute;
                bean.status = d.checkStatus;
                return ok("", bean);
            }
            case "v1/device/check/set.do": {
                Device d = f.containsKey("checkId") ? device(num(f, "checkId")) : deviceByMac(f.get("mac"));
                if (d == null) {
                    return fail("设备不存在");
                }
                if (f.containsKey("day")) {
                    d.checkDay = num(f, "day");
                }
                if (f.containsKey("hour")) {
                    d.checkHour = f.get("hour");
                }
                if (f.containsKey("minute")) {
                    d.checkMinute = f.get("minute");
                }
                if (f.containsKey("status")) {
                    d.checkStatus = num(f, "status");
                }
                return ok("设置成功", new HashMap<>());
            }

            // alarms
            case "v1/device/message/query.do": {
                List<ImportantInformationListBean.RowsBean> rows = new ArrayList<>();
                for (Alarm a : alarmsOf(num(f, "userId"), num(f, "deviceId"))) {
                    Device d = device(a.deviceId);
                    Line line = line(d, a.addr);
                    ImportantInformationListBean.RowsBean row = new ImportantInformationListBean.RowsBean();
                    row.info = a.info;
                    row.infoTextColor = a.color;
                    row.mainLine = a.addr == 1 ? "1" : "0";
                    row.node = d.name + "/" + (line == null ? a.addr : line.title);
                    row.time = format("yyyy-MM-dd HH:mm:ss", a.time);
                    row.timeYM = format("yyyy年MM月", a.time);
                    rows.add(row);
                }
                ImportantInformationListBean bean = new ImportantInformationListBean();
                int[] p = new int[5];
                bean.rows = page(rows, f, p);
                bean.total = p[0];
                bean.pageSize = p[1];
                bean.currentPage = p[2];
                bean.hasPre = p[3] == 1;
                bean.hasNext = p[4] == 1;
                return ok("", bean);
            }
            case "v1/device/message/number.do":
            case "v1/device/message/main/number.do": {
                long since = parse(f.get("startTime"));
                PoliceNumBean bean = new PoliceNumBean();
                for (Alarm a : alarmsOf(num(f, "userId"), num(f, "deviceId"))) {
                    // same-second alarms count as unseen
                    if (a.time / 1000 >= since / 1000) {
                        bean.number++;
                    }
                }
                return ok("", bean);
            }
            case "v1/device/message/statistic.do": {
                List<EarlyWarningListBean> list = new ArrayList<>();
                for (Device d : devicesOf(num(f, "userId"))) {
                    EarlyWarningListBean bean = new EarlyWarningListBean();
                    bean.id = d.id;
                    bean.deviceName = d.name;
                    bean.alarmCount = alarmsOf(0, d.id).size();
                    list.add(bean);
                }
                // a bare list, not a page: every device of the user
                return ok("", list);
            }
            case "v1/device/message/device/statistic.do": {
                Device d = device(num(f, "deviceId"));
                if (d == null) {
                    return fail("设备不存在");
                }
                List<StatisticalAnalysisBean> list = new ArrayList<>();
                for (Line line : d.lines) {
                    StatisticalAnalysisBean bean = new StatisticalAnalysisBean();
                    bean.info = line.title;
                    for (Alarm a : alarmsOf(0, d.id)) {
                        if (a.addr == line.addr) {
                            bean.alarmCount++;
                        }
                    }
                    list.add(bean);
                }
                return ok("", page(list, f, null));
            }

            // timers
            case "v1/timing/control/query.do": {
                List<TimingControlBean> list = new ArrayList<>();
                for (Timer t : timers) {
                    if (t.deviceId == num(f, "deviceId")) {
                        list.add(timer(t));
                    }
                }
                return ok("", page(list, f, null));
            }
            case "v1/timing/control/add.do":
            case "v1/timing/control/update.do": {
                Timer t = null;
                if (path.endsWith("add.do")) {
                    t = new Timer();
                    t.id = nextId++;
                    timers.add(t);
                } else {
                    for (Timer each : timers) {
                        if (each.id == num(f, "id")) {
                            t = each;
                        }
                    }
                    if (t == null) {
                        return fail("定时不存在");
                    }
                }
                Device d = deviceByMac(f.get("mac"));
                t.deviceId = d == null ? 0 : d.id;
                t.timeType = num(f, "timeType");
                t.time = f.get("time");
                t.channel = f.get("channel");
                t.status = "true".equals(f.get("status"));
                t.weekday = f.get("weekdayValue");
                return ok("保存成功", new HashMap<>());
            }
            case "v1/timing/control/delete.do":
                for (Timer t : timers) {
                    if (t.id == num(f, "id")) {
                        timers.remove(t);
                        return ok("删除成功", new HashMap<>());
                    }
                }
                return fail("定时不存在");

            // smart rules
            case "v1/device/line/monitor/options.do": {
                IntelligentControlPopupBean bean = new IntelligentControlPopupBean();
                bean.conditionTypes = new ArrayList<>();
                String[][] types = {{"功率", "W"}, {"电流", "A"}, {"漏电流", "mA"}, {"温度", "℃"}};
                for (int i = 0; i < types.length; i++) {
                    IntelligentControlPopupBean.ConditionTypesBean type = new IntelligentControlPopupBean.ConditionTypesBean();
                    type.text = types[i][0];
                    type.unit = types[i][1];
                    type.value = i + 1;
                    bean.conditionTypes.add(type);
                }
                bean.effectTypes = effectTypes();
                return ok("", bean);
            }
            case "v1/device/line/monitor/query.do": {
                List<IntelligentSettingsBean> list = new ArrayList<>();
                for (Rule r : rules) {
                    if (r.deviceId == num(f, "deviceId")) {
                        IntelligentSettingsBean bean = new IntelligentSettingsBean();
                        bean.id = r.id;
                        bean.name = r.name;
                        list.add(bean);
                    }
                }
                return ok("", page(list, f, null));
            }
            case "v1/device/line/monitor/detail.do": {
                Rule r = rule(num(f, "id"));
                return r == null ? fail("规则不存在") : ok("", details(r));
            }
            case "v1/device/line/monitor/add.do": {
                Rule r = rule(num(f, "id"));
                if (r == null) {
                    r = new Rule();
                    r.id = nextId++;
                    rules.add(r);
                }
                r.userId = num(f, "userId");
                r.deviceId = num(f, "deviceId");
                r.name = f.get("name");
                r.satisfyType = num(f, "satisfyType");
                r.effectType = num(f, "effectType");
                r.startTime = f.get("startTime");
                r.endTime = f.get("endTime");
                r.week = f.get("week");
                r.conditions = f.get("conditions");
                r.task = f.get("task");
                return ok("保存成功", new HashMap<>());
            }
            case "v1/device/line/monitor/remove.do":
                return rules.remove(rule(num(f, "id"))) ? ok("删除成功", new HashMap<>()) : fail("规则不存在");
            default:
                return notFound();
        }
    }

    // ---- replies ----

    private static MockResponse ok(String msg, Object data) {
        BaseRequestData<Object> reply = new BaseRequestData<>();
        reply.success = true;
        reply.code = 200;
        reply.msg = msg;
        reply.data = data;
        return json(reply);
    }

    private static MockResponse fail(String msg) {
        BaseRequestData<Object> reply = new BaseRequestData<>();
        reply.code = 400;
        reply.msg = msg;
        return json(reply);
    }

    private static MockResponse json(Object reply) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(JSON.toJSONString(reply));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    /** Files the replies link to: uploaded or placeholder images, pages, the apk. */
    private MockResponse file(String path, RecordedRequest request, String base) {
        if (path.startsWith("image/")) {
            byte[] bytes = images.get(toInt(path.substring(6).replace(".jpg", "")));
            return new MockResponse().setHeader("Content-Type", bytes == null ? "image/png" : "image/jpeg")
                    .setBody(new Buffer().write(bytes == null ? PNG : bytes));
        }
        if (path.startsWith("download/") && path.endsWith(".apk")) {
            byte[] bytes = new byte[64 * 1024];
            new Random(path.hashCode()).nextBytes(bytes);
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(bytes));
        }
        if (path.startsWith("box/") && path.endsWith(".html")) {
            int i = toInt(path.substring(4, path.length() - 5)) - 1;
            if (i < 0 || i >= BOXES.length) {
                return notFound();
            }
            return html("<h2>" + BOXES[i][0] + "</h2><p>" + BOXES[i][1] + "</p>");
        }
        if (path.equals("report.html")) {
            String deviceId = request.getRequestUrl().queryParameter("deviceId");
            StringBuilder sb = new StringBuilder("<h2>用电报表</h2><table border=\"1\">"
                    + "<tr><th>设备</th><th>线路</th><th>本年(kWh)</th><th>本月(kWh)</th><th>上月(kWh)</th></tr>");
            for (Device d : devicesOf(toInt(request.getRequestUrl().queryParameter("userId")))) {
                if (deviceId != null && toInt(deviceId) != d.id) {
                    continue;
                }
                for (Line line : d.lines) {
                    sb.append("<tr><td>").append(d.name).append("</td><td>").append(line.title)
                            .append("</td><td>").append(kwh(line.year)).append("</td><td>").append(kwh(line.month))
                            .append("</td><td>").append(kwh(line.preMonth)).append("</td></tr>");
                }
            }
            return html(sb.append("</table>").toString());
        }
        return notFound();
    }

    private static MockResponse html(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html;charset=utf-8")
                .setBody("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>");
    }

    // ---- users ----

    private MockResponse sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("请填写正确的手机号码");
        }
        codes.put(phone, String.format(Locale.US, "%06d", random.nextInt(1000000)));
        return ok("验证码已发送", new HashMap<>());
    }

    private boolean codeMatches(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    private User userById(int id) {
        for (User u : users.values()) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    private static MineInformationBean info(User u) {
        MineInformationBean bean = new MineInformationBean();
        bean.userId = u.id;
        bean.cellphone = u.phone;
        bean.username = u.name;
        bean.portrait = u.portrait;
        bean.type = 1;
        bean.permissions = new ArrayList<>();
        return bean;
    }

    // ---- devices ----

    private List<Device> devicesOf(int userId) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices) {
            if (d.userId == userId) {
                list.add(d);
            }
        }
        return list;
    }

    private Device device(int id) {
        for (Device d : devices) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    private Device deviceByMac(String mac) {
        for (Device d : devices) {
            if (d.mac.equals(mac)) {
                return d;
            }
        }
        return null;
    }

    private static Line line(Device d, int addr) {
        if (d != null) {
            for (Line line : d.lines) {
                if (line.addr == addr) {
                    return line;
                }
            }
        }
        return null;
    }

    /** Live readings: a branch draws current when it and the main line are on; the main line carries the sum. */
    private static SwitchControlBean state(Device d, Line line) {
        boolean powered = d.lines.get(0).on && line.on;
        double amps = 0;
        if (line.addr == 1) {
            for (Line branch : d.lines.subList(1, d.lines.size())) {
                amps += powered && branch.on ? branch.amps : 0;
            }
        } else if (powered) {
            amps = line.amps;
        }
        double volts = 220 + d.id % 5;
        SwitchControlBean bean = new SwitchControlBean();
        bean.addr = line.addr;
        bean.title = line.title;
        bean.newMainLine = line.addr == 1;
        bean.mainLine = line.addr == 1 ? "主线" : "支线";
        bean.oc = line.on;
        bean.ocText = line.on ? "合闸" : "分闸";
        bean.online = true;
        bean.enableNetCtrl = true;
        bean.voltage = String.format(Locale.US, "%.1f", volts);
        bean.current = String.format(Locale.US, "%.2f", amps);
        bean.power = String.format(Locale.US, "%.1f", volts * amps);
        bean.temperature = String.format(Locale.US, "%.1f", 26 + line.addr + d.id % 3 + amps / 2);
        bean.leakCurrent = powered ? String.valueOf(1 + (d.id + line.addr) % 4) : "0";
        return bean;
    }

    private static String kwh(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    // ---- alarms ----

    private static String alarmText(int addr) {
        return new String[]{"主线路断开，所有支路断开", "电流过载", "漏电流超过30mA", "温度过高"}[addr - 1];
    }

    private void addAlarm(int deviceId, int addr, String info, long time) {
        Alarm a = new Alarm();
        a.deviceId = deviceId;
        a.addr = addr;
        a.info = info;
        a.color = addr == 1 || addr == 3 ? "#FF3533" : "#FF9900";
        a.time = time;
        alarms.add(a);
    }

    /** Alarms of one device, or of all the user's devices when deviceId is 0; newest first. */
    private List<Alarm> alarmsOf(int userId, int deviceId) {
        List<Alarm> list = new ArrayList<>();
        for (Alarm a : alarms) {
            Device d = device(a.deviceId);
            if (d != null && (deviceId != 0 ? d.id == deviceId : d.userId == userId)) {
                list.add(a);
            }
        }
        Collections.sort(list, (x, y) -> Long.compare(y.time, x.time));
        return list;
    }

    // ---- timers and rules ----

    /** timeType as TimingControlBean documents it: 1 single, 2 repeating. */
    private TimingControlBean timer(Timer t) {
        Device d = device(t.deviceId);
        TimingControlBean bean = new TimingControlBean();
        bean.id = t.id;
        bean.channel = t.channel;
        bean.channelText = "";
        for (String addr : t.channel == null ? new String[0] : t.channel.split(",")) {
            Line line = line(d, toInt(addr));
            bean.channelText += (bean.channelText.isEmpty() ? "" : "_") + (line == null ? addr : line.title);
        }
        bean.statusText = t.status ? "开" : "关";
        bean.time = t.time;
        bean.timeType = t.timeType;
        bean.timeTypeText = t.timeType == 1 ? "单次" : "循环";
        bean.weekday = t.timeType == 1 ? "" : t.weekday;
        bean.weekdayText = t.timeType == 1 ? "" : weekText(t.weekday);
        return bean;
    }

    private static String weekText(String week) {
        StringBuilder sb = new StringBuilder();
        for (String day : week == null ? new String[0] : week.split(",")) {
            int i = toInt(day);
            if (i >= 0 && i < WEEK.length) {
                sb.append(sb.length() == 0 ? "" : ",").append(WEEK[i]);
            }
        }
        return sb.toString();
    }

    private Rule rule(int id) {
        for (Rule r : rules) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    private static List<IntelligentControlPopupBean.EffectTypesBean> effectTypes() {
        String[][] types = {{"全天", "00:00", "23:59"}, {"白天", "06:00", "18:00"}, {"夜间", "18:00", "06:00"}, {"自定义", "", ""}};
        List<IntelligentControlPopupBean.EffectTypesBean> list = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            IntelligentControlPopupBean.EffectTypesBean type = new IntelligentControlPopupBean.EffectTypesBean();
            type.text = types[i][0];
            type.startTime = types[i][1];
            type.endtime = types[i][2];
            type.value = i + 1;
            list.add(type);
        }
        return list;
    }

    private static SettingsDetailsBean details(Rule r) {
        SettingsDetailsBean bean = new SettingsDetailsBean();
        bean.id = r.id;
        bean.name = r.name;
        bean.satisfyType = r.satisfyType;
        bean.satisfyTypeText = r.satisfyType == 2 ? "或" : "且";
        bean.effectType = r.effectType;
        bean.effectTypeText = r.effectType == 4 ? "自定义(" + r.startTime + "至" + r.endTime + ")" : "";
        for (IntelligentControlPopupBean.EffectTypesBean type : effectTypes()) {
            if (type.value == r.effectType && r.effectType != 4) {
                bean.effectTypeText = type.text;
            }
        }
        bean.startTime = r.startTime;
        bean.endTime = r.endTime;
        bean.week = r.week;
        bean.weekText = weekText(r.week);
        bean.conditions = r.conditions == null ? null : JSON.parseArray(r.conditions, PerformConditionBean.class);
        bean.task = r.task == null ? null : JSON.parseObject(r.task, PerformTasksBean.class);
        return bean;
    }

    /** Today's bookings of the meeting room; current is the one under way, else the next, else the last. */
    private static MeetingBean meetings() {
        String[][] slots = {{"晨会", "09:00", "09:30"}, {"项目评审", "10:00", "11:30"}, {"周例会", "14:00", "15:00"},
                {"客户沟通", "15:30", "16:30"}, {"日报总结", "17:30", "18:00"}};
        String day = format("yyyy-MM-dd", System.currentTimeMillis());
        String now = format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
        MeetingBean bean = new MeetingBean();
        bean.records = new ArrayList<>();
        for (String[] slot : slots) {
            MeetingBean.RecordsBean record = new MeetingBean.RecordsBean();
            record.subject = slot[0];
            record.convener = "演示用户";
            record.startTime = day + " " + slot[1] + ":00";
            record.endTime = day + " " + slot[2] + ":00";
            bean.records.add(record);
        }
        for (MeetingBean.RecordsBean record : bean.records) {
            if (bean.current == null && (record.endTime.compareTo(now) > 0 || record == bean.records.get(slots.length - 1))) {
                bean.current = new MeetingBean.CurrentBean();
                bean.current.subject = record.subject;
                bean.current.convener = record.convener;
                bean.current.startTime = record.startTime;
                bean.current.endTime = record.endTime;
            }
        }
        return bean;
    }

    // ---- helpers ----

    /**
     * One page of rows by the pageSize and currentPage keys (1-based), or all rows without them.
     * If p is given it receives total, pageSize, currentPage, hasPre and hasNext (1 or 0).
     */
    private static <T> List<T> page(List<T> all, Map<String, String> f, int[] p) {
        int size = num(f, "pageSize");
        int current = Math.max(1, num(f, "currentPage"));
        if (size <= 0) {
            size = Math.max(1, all.size());
            current = 1;
        }
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        if (p != null) {
            p[0] = all.size();
            p[1] = size;
            p[2] = current;
            p[3] = current > 1 ? 1 : 0;
            p[4] = to < all.size() ? 1 : 0;
        }
        return new ArrayList<>(all.subList(from, to));
    }

    private static Map<String, String> form(Buffer body) {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.readUtf8().split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            f.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return f;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int num(Map<String, String> f, String key) {
        return toInt(f.get(key));
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0;
        }
    }
}
