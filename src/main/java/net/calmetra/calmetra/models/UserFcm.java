/*
 * Holds a Firebase Cloud Messaging token string with the device name and language, each set in the
 * constructor and readable or replaceable through accessors. @Keep keeps these members from being
 * removed or renamed by code shrinking.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

@Keep
public class UserFcm {

    protected String fcm_token;
    protected String device_name;
    protected String device_lang;


    public UserFcm(String fcm_token, String device_name, String device_lang){
        this.fcm_token = fcm_token;
        this.device_name = device_name;
        this.device_lang = device_lang;
    }




    public String getDevice_lang() {
        return device_lang;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public void setDevice_lang(String device_lang) {
        this.device_lang = device_lang;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }
}
