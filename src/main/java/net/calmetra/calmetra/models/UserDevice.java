/*
 * Carries a device token, device name, device language and phone number, kept through code
 * shrinking by @Keep. The first three can be read and replaced through accessors. The phone value
 * has no getter or setter here, so it is set only through the constructor.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

@Keep
public class UserDevice {

    protected String token;
    protected String device_name;
    protected String device_lang;
    protected String phone;


    public UserDevice(String token, String device_name, String device_lang, String phone){
        this.token = token;
        this.device_name = device_name;
        this.device_lang = device_lang;
        this.phone = phone;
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
