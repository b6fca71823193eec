// Stands in for Crashlytics' SettingsJsonTransform.
package config;

import app.service.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

import settings.SettingsData;

public interface SettingsSource {
    SettingsData parseSettings(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException;
}
