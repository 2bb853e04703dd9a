package com.alvabex.bean;

/**
 * Holds the agreement and privacy texts as strings; the sample above shows protocol arriving as an
 * HTML fragment.
 */
public class AgreementAndPolicyBean {


    /**
     * protocol : <script>init()</script><div class="wd_simple_qa" style="">\n<h2  class="wd-simple-qa-title">关于我们</h2>\n<p  class="wd-simple-qa-content" style="">\t写点文字介绍下公司的（默认） 编辑内容按 s 键，将显示表情列表 写点文字介绍下公司的（默认） 编辑内容按 s 键，将显示表情列表写点文字介绍下公司的（默认） 编辑内容按 s 键，将显示表情列表 写点文字介绍下公司的（默认） 编辑内容按 s 键，将显示表情列表写点文字介绍下公司的（默认） 编辑内容按 s 键，将显示表情列表 写点文字介绍下公司的（默认） 编辑内容按 s 键，将显示表情列表 </p>\n</div>\n
     * privacy :
     */

    public String protocol;
    public String privacy;

}
