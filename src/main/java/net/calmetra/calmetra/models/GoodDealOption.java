/*
 * Represents a purchasable option with a cost, a code and optional per-language name and
 * description maps. The formatted getters look up the language key in their map and fall back to a
 * label built from the cost when the map or the entry is missing.
 */
package net.calmetra.calmetra.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

@Keep
public final class GoodDealOption {

        private long cost;
        @Nullable
        private HashMap<String, String> name;

        /**
         * Final with no setter, so the description maps are fixed at construction, while name can
         * still be replaced.
         */
        @Nullable
        private final HashMap<String, String> description;

        @NonNull
        private String code;

        public GoodDealOption(long cost, HashMap<String, String> name, HashMap<String, String> description, @NonNull String code) {
                this.cost = cost;
                this.name = name;
                this.description = description;
                this.code = code;
        }

        /**
         * Creates an option with no translations, so both formatted getters always return the
         * cost-based fallback label.
         */
        public GoodDealOption(long cost, @NonNull String code) {
                this(cost, null, null, code);
        }

        @NonNull
        public final String getCode() {
                return code;
        }

        public final long getCost() {
                return cost;
        }

        @Nullable
        public final HashMap<String, String> getDescription() {
                return description;
        }

        @Nullable
        public final HashMap<String, String> getName() {
                return name;
        }

        public final void setCode(@NonNull String code) {
                this.code = code;
        }

        public final void setCost(long cost) {
                this.cost = cost;
        }

        public final void setName(@Nullable HashMap<String, String> name) {
                this.name = name;
        }

        public final String getFormattedName(@NonNull String lang) {

                return this.getI18nValue(lang, this.name);
        }
        public final String getFormattedDescription(@NonNull String lang) {
                    return this.getI18nValue(lang, this.description);
               }
        // Falls back to a generic label when no translation exists for the language.
        private final String getI18nValue(String lang, HashMap<String, String> value) {
        String res = "Good Deal " + cost;
        // Example: cost 500 with name {"en":"Weekly"} gives "Weekly" for "en" but "Good Deal 500"
        // for "fr"; a key mapped to null also falls back. The lookup is an exact, case-sensitive
        // match on the lang string.
        return value != null ? value.get(lang) == null ? res : value.get(lang) : res;
        }

}
