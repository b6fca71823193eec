// Stands in for Crashlytics' SettingsJsonTransform.
package config;

import app.service.TimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

import settings.SettingsData;

public interface SettingsSource {
    SettingsData parseSettings(TimeProvider timeProvider, JSONObject json) throws JSONException;
}
