/*
 * Holds a token, device name and device language, all set in the constructor, and each can be read
 * and replaced through its accessors. @Keep stops code shrinking from removing or renaming these
 * members.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

@Keep
public class UserDeviceGoogle {

    protected String token;
    protected String device_name;
    protected String device_lang;


    public UserDeviceGoogle(String token, String device_name, String device_lang){
        this.token = token;
        this.device_name = device_name;
        this.device_lang = device_lang;
    }




    public String getDevice_lang() {
        return device_lang;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getToken() {
        return token;
    }

    public void setDevice_lang(String device_lang) {
        this.device_lang = device_lang;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
