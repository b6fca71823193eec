/*
 * Models a telecom bundle offer and turns its allowance fields into a one-line summary in English
 * or French. getFormattedDescription is the entry point. It returns the stored text for the
 * language if there is any. Otherwise it chains the data, call and SMS builders, joins their
 * non-empty results with " + " through combineDescription, and ends with the validity period.
 * Every builder gets its words through getI18n, which builds a fresh English or French word table
 * on each call. Promotions sort by rank through compareTo.
 */
package net.calmetra.calmetra.models;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashMap;

@Keep
public class Promotion implements Comparable<Promotion> {

    protected long id;
    protected long cost;
    /**
     * Validity period in seconds. getFormattedTimeString and durationIsPlural both bucket it at
     * 60, 3600 and 86400.
     */
    protected int duration;
    /**
     * Both maps are keyed by the lang code that callers pass in. A missing key makes
     * getFormattedName return null, while getFormattedDescription builds text instead.
     */
    protected HashMap<String, String> name;
    protected HashMap<String, String> description;
    protected String code;
    protected String network_carrier;
    protected String type;
    protected String bundle_type;
    protected String start_time;
    /**
     * In the allowance fields, 0 means the allowance is absent and adds no text. -1 means
     * unlimited where the builders test for it: for calls only the two total fields, and for data
     * and SMS both the per-day and total fields. The non-time call amounts are printed with "frs",
     * and the by_time ones are seconds.
     */
    protected int calls_amount_per_day;
    protected int calls_by_time_amount_per_day;
    protected int calls_internal_amount_per_day;
    protected int calls_by_time_total_amount;
    protected int calls_total_amount;
    protected int calls_internal_total_amount;
    protected int calls_by_time_internal_amount_per_day;
    protected int calls_by_time_internal_total_amount;
    protected int sms_amount_per_day;
    protected int sms_total_amount;
    protected int sms_internal_amount_per_day;
    protected int sms_internal_total_amount;
    /**
     * Data amounts are in megabytes; values of 1000 or more are shown in gigabytes by dividing by
     * 1000.
     */
    protected int data_amount_per_day;
    protected int data_total_amount;

    /**
     * Sort key for compareTo; the constructor leaves it at 0 until setRank is called.
     */
    protected int rank;

    /**
     * Sets identity and text fields only. Every allowance count stays 0, so a generated
     * description is just the duration clause until the setters fill them.
     */
    public Promotion(long id, long cost, int duration, HashMap<String, String> name, HashMap<String, String> description, String code, String network_carrier, String type, String bundle_type, String start_time) {
        this.id = id;
        this.cost = cost;
        this.duration = duration;
        this.name = name;
        this.description = description;
        this.code = code;
        this.network_carrier = network_carrier;
        this.type = type;
        this.bundle_type = bundle_type;
        this.start_time = start_time;
    }

    /**
     * Uses the same unit buckets and integer division as getFormattedTimeString, so the choice of
     * for_many or for_one matches the number shown. For example, 86400 gives 1 day and false,
     * 172800 gives 2 days and true, and 5400 truncates to 1 hour and false.
     */
    private boolean durationIsPlural(int duration) {
        boolean isPlural = false;
        if (duration < 60) {
            if (duration > 1) isPlural = true;
        } else if (duration < 3600) {
            if (duration / 60 > 1) isPlural = true;
        } else if (duration < 3600 * 24) {
            if (duration / 3600 > 1) isPlural = true;
        } else {
            if (duration / (3600 * 24) > 1) isPlural = true;
        }
        return isPlural;
    }

    /**
     * Orders the noun and "unlimited" per language: English gives "unlimited sms", while French
     * puts the noun first, as in "d'appels illimités". The suffix parameter is a translation key,
     * not text.
     */
    private String formatUnlimitedDesc(String suffix, String lang) {
        if (lang.equals("fr")) {
            suffix = getI18n(suffix, lang) + " " + getI18n("unlimited", lang);
        } else {
            suffix = getI18n("unlimited", lang) + " " + getI18n(suffix, lang);
        }
        return suffix;
    }

    /**
     * Calls to any network use the general call fields with the translated "to all networks"
     * suffix.
     */
    private String getCallDescription(String lang) {
        String suffix = " " + getI18n("to", lang) + " " + getI18n("all_networks", lang);
        return getCallDescriptionBase(calls_amount_per_day, calls_total_amount, calls_by_time_amount_per_day, calls_by_time_total_amount, suffix, lang);
    }

    /**
     * Picks one form in priority order: unlimited, per-day money amount, total money amount,
     * per-day talk time, then total talk time. It returns "" when none is positive. General and
     * internal calls share it and differ only in the fields and suffix passed.
     */
    private String getCallDescriptionBase(int calls_amount_per_day, int calls_total_amount, int calls_by_time_amount_per_day, int calls_total_time_amount, String suffix, String lang) {
        String description = "";
        // Only the totals mark unlimited. A -1 in a per-day field is not positive, so it is
        // skipped like 0.
        if (calls_total_time_amount == -1 || calls_total_amount == -1) {
            description += formatUnlimitedDesc("of_calls", lang) +
                    suffix;
        } else {
            if (calls_amount_per_day > 0) {
                description += calls_amount_per_day + " frs / " +
                        getI18n("day", lang) + " " +
                        getI18n("of_calls", lang) + " " +
                        suffix;
            } else if (calls_total_amount > 0) {
                description += calls_total_amount + " frs " +
                        getI18n("of_calls", lang) + " " +
                        suffix;
            } else {
                // Talk time is in seconds and rendered by getFormattedTimeString, e.g. 1800
                // becomes "30 minutes" in English.
                if (calls_by_time_amount_per_day > 0) {
                    description += getFormattedTimeString(calls_by_time_amount_per_day, lang) + " " +
                            getI18n("per", lang) + " " +
                            getI18n("day", lang) + " " +
                            getI18n("of_calls", lang) + " " +
                            suffix;
                } else if (calls_total_time_amount > 0) {
                    description += getFormattedTimeString(calls_total_time_amount, lang) + " " +
                            getI18n("of_calls", lang) + " " +
                            suffix;
                }
            }
        }
        return description;
    }


    /**
     * Per-day data wins over the total when both are positive. A -1 in either field gives the
     * unlimited form, and 0 in both gives "".
     */
    private String getDataDescription(String lang) {
        int dataPerDay = data_amount_per_day;
        int dataTotal = data_total_amount;
        DecimalFormat df = new DecimalFormat("0.#");
        String description = "";
        if (dataTotal == -1 || dataPerDay == -1) {
            description += formatUnlimitedDesc("data", lang);
        } else {
            if (dataPerDay > 0) {
                if (dataPerDay < 1000) {
                    description += dataPerDay + " " + getI18n("mb", lang) + " " + getI18n("per", lang) + " " + getI18n("day", lang);
                } else {
                    // Whole gigabytes go through the "0.#" format, so 2000 prints "2" rather than
                    // "2.0". Other values print the raw double, e.g. 1500 gives "1.5".
                    description +=
                            ((double) dataPerDay % 1000 == 0 ? df.format(((double) dataPerDay / 1000)) : ((double) dataPerDay) / 1000) + " " + getI18n("gb", lang) + " " +
                                    getI18n("per", lang) + " " +
                                    getI18n("day", lang);
                }

            } else if (dataTotal > 0) {
                if (dataTotal < 1000) {
                    description += dataTotal + " " + getI18n("mb", lang);
                } else {
                    description += ((double) dataTotal % 1000 == 0 ? df.format(((double) dataTotal / 1000)) : ((double) dataTotal) / 1000) + " " + getI18n("gb", lang);
                }
            }
        }
        return description;
    }

    /**
     * Renders seconds in the largest unit whose threshold is not yet reached, truncating: 45 gives
     * "45 seconds", 90 gives "1 minute", 7200 gives "2 hours" and 2592000 gives "30 days".
     */
    private String getFormattedTimeString(int duration, String lang) {
        String amount;
        if (duration < 60) {
            amount = duration + " " + (duration > 1 ? pluralise(getI18n("second", lang)) : getI18n("second", lang));
        } else if (duration < 3600) {
            amount = (duration / 60) + " " + (duration / 60 > 1 ? pluralise(getI18n("minute", lang)) : getI18n("minute", lang));
        } else if (duration < 3600 * 24) {
            amount = (duration / 3600) + " " + (duration / 3600 > 1 ? pluralise(getI18n("hour", lang)) : getI18n("hour", lang));
        } else {
            amount = (duration / (3600 * 24)) + " " + (duration / (3600 * 24) > 1 ? pluralise(getI18n("day", lang)) : getI18n("day", lang));
        }
        return amount;
    }

    /**
     * Any lang other than "fr", unknown codes included, falls back to English, and a key missing
     * from the table returns null. lang must be non-null, since equals is called on it.
     */
    private String getI18n(String key, String lang) {
        HashMap<String, String> translations;
        if (lang.equals("fr")) {
            translations = getStringFrTranslations();
        } else {
            translations = getStringEnTranslations();
        }
        return translations.get(key);
    }

    /**
     * Internal calls use the internal field set and name the carrier itself in the suffix instead
     * of all networks.
     */
    private String getInternalCallDescription(String lang) {
        String suffix = " " + getI18n("to", lang) + " " + network_carrier;
        return getCallDescriptionBase(calls_internal_amount_per_day, calls_internal_total_amount, calls_by_time_internal_amount_per_day, calls_by_time_internal_total_amount, suffix, lang);
    }

    private String getInternalSmsDescription(String lang) {
        String suffix = " " + getI18n("to", lang) + " " + network_carrier;
        return getSmsDescriptionBase(sms_internal_amount_per_day, sms_internal_total_amount, suffix, lang);
    }

    private String getSmsDescription(String lang) {
        String suffix = " " + getI18n("to", lang) + " " + getI18n("all_networks", lang);
        return getSmsDescriptionBase(sms_amount_per_day, sms_total_amount, suffix, lang);
    }

    /**
     * Unlike calls, the per-day and total SMS parts are independent: both can appear, joined by "
     * + ". A per-day -1 renders as unlimited per day.
     */
    private String getSmsDescriptionBase(int sms_amount_per_day, int sms_total_amount, String suffix, String lang) {
        String description = "";
        if (sms_amount_per_day == -1) {
            description += formatUnlimitedDesc("sms", lang) +
                    " " + getI18n("per", lang) + " " + getI18n("day", lang)
                    + " " + suffix;
        } else if (sms_amount_per_day > 0) {
            description += sms_amount_per_day + " SMS / " +
                    getI18n("day", lang) + " " + suffix;
        }
        // The total part is joined to a per-day part as combineDescription joins the others.
        if (sms_total_amount == -1) {
            description += combineDescription(description, formatUnlimitedDesc("sms", lang) +
                    suffix);
        } else if (sms_total_amount > 0) {
            description += combineDescription(description, sms_total_amount + " SMS " +
                    suffix);
        }
        return description;
    }

    /**
     * English words under the fixed keys used by the builders. The map is rebuilt on every getI18n
     * call, so each lookup allocates a new map.
     */
    private HashMap<String, String> getStringEnTranslations() {
        HashMap<String, String> translations = new HashMap<>();
        translations.put("per", "per");
        translations.put("mb", "MB");
        translations.put("gb", "GB");
        translations.put("day", "day");
        translations.put("hour", "hour");
        translations.put("minute", "minute");
        translations.put("second", "second");
        translations.put("for_one", "for");
        translations.put("for_many", "for");
        translations.put("to", "to");
        translations.put("all_networks", "all networks");
        translations.put("data", "data");
        translations.put("calls", "calls");
        translations.put("sms", "sms");
        translations.put("of_calls", "calls");
        translations.put("unlimited", "unlimited");
        translations.put("all in one", "all in one");
        return translations;
    }

    /**
     * French table with the same keys as the English one. A key added to one table and not the
     * other yields null for that language.
     */
    private HashMap<String, String> getStringFrTranslations() {
        HashMap<String, String> translations = new HashMap<>();
        translations.put("per", "par");
        translations.put("mb", "Mo");
        translations.put("gb", "Go");
        translations.put("day", "jour");
        translations.put("hour", "heure");
        translations.put("minute", "minute");
        translations.put("second", "seconde");
        translations.put("for_one", "pour");
        translations.put("for_many", "pendant");
        translations.put("to", "vers");
        translations.put("all_networks", "tous les reseaux");
        translations.put("data", "data");
        translations.put("calls", "appels");
        translations.put("sms", "sms");
        translations.put("of_calls", "d'appels");
        translations.put("unlimited", "illimités");
        translations.put("all in one", "tout en un");
        return translations;
    }

    /**
     * Forms plurals only by appending "s", which fits every unit word in both tables.
     */
    private String pluralise(String text) {
        return text + "s";
    }

    /**
     * Example with data_total_amount 2000, every call and SMS field 0 and duration 2592000: the
     * data part is "2 GB", each empty part adds nothing, and the result is "2 GB for 30 days".
     */
    public String getFormattedDescription(String lang) {
        // A null description map, a missing language entry and an empty string all lead to the
        // generated text.
        String description = this.description != null ? this.description.get(lang) : "";
        if (description == null || description.isEmpty()) {
            description = "";
            description += getDataDescription(lang);
            description += combineDescription(description, getCallDescription(lang));
            description += combineDescription(description, getInternalCallDescription(lang));
            description += combineDescription(description, getSmsDescription(lang));
            description += combineDescription(description, getInternalSmsDescription(lang));
            // The duration clause is appended to all generated text, with a leading space even
            // when every allowance part is empty.
            description += " " + (getI18n(durationIsPlural(duration) ? "for_many" : "for_one", lang)) + " " + getDurationString(lang);
        }
        return description;
    }

    @Override
    public int compareTo(Promotion promotion) {
        // Serializes the rank and the other promotion with Gson on every comparison, so sorting
        // pays one JSON serialization per comparison.
        Log.i("compare", new Gson().toJson(getRank())+" | "+new Gson().toJson(promotion));
        // Sorts ascending by rank; equal ranks compare as 0.
        return getRank().compareTo(promotion.getRank());
    }

    /**
     * Returns only the text to append, not the joined whole. With old "2 GB" and new "1 SMS" it
     * returns " + 1 SMS"; with old empty it returns the new part; with new empty it returns "".
     * Callers can therefore use += without doubled separators.
     */
    private String combineDescription(String oldDescription, String description) {
        if (!oldDescription.isEmpty()) oldDescription = !description.isEmpty() ? " + " : "";
        return oldDescription + description;
    }

    private String getDurationString(String lang) {
        return getFormattedTimeString(duration, lang);
    }

    public String getBundle_type() {
        return bundle_type;
    }

    public int getCalls_amount_per_day() {
        return calls_amount_per_day;
    }

    public int getCalls_by_time_amount_per_day() {
        return calls_by_time_amount_per_day;
    }

    public int getCalls_by_time_internal_amount_per_day() {
        return calls_by_time_internal_amount_per_day;
    }

    public int getCalls_by_time_internal_total_amount() {
        return calls_by_time_internal_total_amount;
    }

    public int getCalls_by_time_total_amount() {
        return calls_by_time_total_amount;
    }

    public int getCalls_internal_amount_per_day() {
        return calls_internal_amount_per_day;
    }

    public int getCalls_internal_total_amount() {
        return calls_internal_total_amount;
    }

    public int getCalls_total_amount() {
        return calls_total_amount;
    }

    public String getCode() {
        return code;
    }

    public long getCost() {
        return cost;
    }

    public int getData_amount_per_day() {
        return data_amount_per_day;
    }

    public int getData_total_amount() {
        return data_total_amount;
    }

    public HashMap<String, String> getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Translates bundle_type as a key of the word tables, e.g. "all in one" gives "tout en un" in
     * French; a type not in the tables gives null.
     */
    public String getFormattedBundleType(String lang) {
        return getI18n(bundle_type, lang);
    }

    /**
     * Returns "" only when the map is null; a missing language entry gives null.
     */
    public String getFormattedName(String lang) {
        return name != null ? name.get(lang) : "";
    }

    public long getId() {
        return id;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public String getNetwork_carrier() {
        return network_carrier;
    }

    /**
     * Boxes the int rank so compareTo can call Integer.compareTo.
     */
    public Integer getRank() {
        return rank;
    }

    public int getSms_amount_per_day() {
        return sms_amount_per_day;
    }

    public int getSms_internal_amount_per_day() {
        return sms_internal_amount_per_day;
    }

    public int getSms_internal_total_amount() {
        return sms_internal_total_amount;
    }

    public int getSms_total_amount() {
        return sms_total_amount;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getType() {
        return type;
    }

    public void setBundle_type(String bundle_type) {
        this.bundle_type = bundle_type;
    }

    public void setCalls_amount_per_day(int calls_amount_per_day) {
        this.calls_amount_per_day = calls_amount_per_day;
    }

    public void setCalls_by_time_amount_per_day(int calls_by_time_amount_per_day) {
        this.calls_by_time_amount_per_day = calls_by_time_amount_per_day;
    }

    public void setCalls_by_time_internal_amount_per_day(int calls_by_time_internal_amount_per_day) {
        this.calls_by_time_internal_amount_per_day = calls_by_time_internal_amount_per_day;
    }

    public void setCalls_by_time_internal_total_amount(int calls_by_time_internal_total_amount) {
        this.calls_by_time_internal_total_amount = calls_by_time_internal_total_amount;
    }

    public void setCalls_by_time_total_amount(int calls_by_time_total_amount) {
        this.calls_by_time_total_amount = calls_by_time_total_amount;
    }

    public void setCalls_internal_amount_per_day(int calls_internal_amount_per_day) {
        this.calls_internal_amount_per_day = calls_internal_amount_per_day;
    }

    public void setCalls_internal_total_amount(int calls_internal_total_amount) {
        this.calls_internal_total_amount = calls_internal_total_amount;
    }

    public void setCalls_total_amount(int calls_total_amount) {
        this.calls_total_amount = calls_total_amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public void setData_amount_per_day(int data_amount_per_day) {
        this.data_amount_per_day = data_amount_per_day;
    }

    public void setData_total_amount(int data_total_amount) {
        this.data_total_amount = data_total_amount;
    }

    public void setDescription(HashMap<String, String> description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(HashMap<String, String> name) {
        this.name = name;
    }

    public void setNetwork_carrier(String network_carrier) {
        this.network_carrier = network_carrier;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSms_amount_per_day(int sms_amount_per_day) {
        this.sms_amount_per_day = sms_amount_per_day;
    }

    public void setSms_internal_amount_per_day(int sms_internal_amount_per_day) {
        this.sms_internal_amount_per_day = sms_internal_amount_per_day;
    }

    public void setSms_internal_total_amount(int sms_internal_total_amount) {
        this.sms_internal_total_amount = sms_internal_total_amount;
    }

    public void setSms_total_amount(int sms_total_amount) {
        this.sms_total_amount = sms_total_amount;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
