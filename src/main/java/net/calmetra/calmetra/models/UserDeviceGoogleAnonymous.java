/*
 * Holds a token, device name, device language, primary number and a
 * UserDeviceGoogleAnonymousProviderData object, all supplied to the single constructor and each
 * exposed through a getter and setter. The provider data reference passed in is the one
 * getProvider_data returns, so changes made to that object are seen through this one. @Keep
 * preserves the members through code shrinking.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;

@Keep
public class UserDeviceGoogleAnonymous {

    protected String token;
    protected String device_name;
    protected String device_lang;
    protected String primary_number;
    protected UserDeviceGoogleAnonymousProviderData provider_data;


    /**
     * No argument is checked, so any of them may be stored as null.
     */
    public UserDeviceGoogleAnonymous(String token, String device_name, String device_lang, String primary_number, UserDeviceGoogleAnonymousProviderData provider_data) {
        this.token = token;
        this.device_name = device_name;
        this.device_lang = device_lang;
        this.primary_number = primary_number;
        this.provider_data = provider_data;
    }


    public String getDevice_lang() {
        return device_lang;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getPrimary_number() {
        return primary_number;
    }

    public UserDeviceGoogleAnonymousProviderData getProvider_data() {
        return provider_data;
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

    public void setPrimary_number(String primary_number) {
        this.primary_number = primary_number;
    }

    public void setProvider_data(UserDeviceGoogleAnonymousProviderData provider_data) {
        this.provider_data = provider_data;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
