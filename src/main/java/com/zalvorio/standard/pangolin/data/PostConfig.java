/*
 * Ad placement made of code, type and source. It comes from the post key of config.json through
 * Gson, or is built directly, as RewardVideoManager does with type "reward".
 */
package com.zalvorio.standard.pangolin.data;

public class PostConfig {

    private String ad_code;
    // banner 或信息流
    private String ad_type;
    // tt 穿山甲，ks 快手
    private String ad_source;

    public PostConfig(String ad_code, String ad_type, String ad_source) {
        this.ad_code = ad_code;
        this.ad_type = ad_type;
        this.ad_source = ad_source;
    }

    public String getAd_code() {
        return ad_code;
    }

    public String getAd_type() {
        return ad_type;
    }

    public String getAd_source() {
        return ad_source;
    }
}
