package com.bytedance.sdk.openadsdk.ySz.vDE;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Is {

    private String Is_4;
    private List<Is_2> Eq;
    private List<Is_2> vDE;

    public void Is(String version) {
        this.Is_4 = version;
    }

    public void vDE(List<Is_2> resources) {
        this.Eq = resources;
    }

    public void Is(List<Is_2> preloads) {
        this.vDE = preloads;
    }

    public List<Is_2> vDE() {
        return vDE;
    }

    /**
     * Returns null for null or empty input and for text that is not a JSON object. A missing or
     * empty "resources" array still yields a manifest with two empty lists.
     */
    public static Is vDE(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Is manifest = new Is();
            // optString gives "" rather than null when "version" is absent.
            manifest.Is(jsonObject.optString("version"));

            JSONArray jsonArray = jsonObject.optJSONArray("resources");
            List<Is_2> preloads = new ArrayList<>();
            List<Is_2> resources = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    // Array elements that are not objects come back null here and are skipped.
                    Is_2 resourceItem = Is_2.Is(item);
                    if (resourceItem != null) {
                        // Type 1 entries go uncapped to the list read by vDE(). Only types 1 and 2
                        // are kept, so a missing "type" (optInt gives 0) drops the entry.
                        if (Is_2.Is(resourceItem) == 1) {
                            preloads.add(resourceItem);
                        } else if (Is_2.Is(resourceItem) == 2) {
                            // type 2 entries are capped at 10
                            if (resources.size() < 10) {
                                resources.add(resourceItem);
                            }
                        }
                    }
                }
            }
            manifest.Is(preloads);
            manifest.vDE(resources);
            return manifest;
        } catch (JSONException e) {
        }
        return null;
    }

    public String Is() {
        return Is_4;
    }

    public List<Is_2> Eq() {
        return Eq;
    }

    public static class Is_2 {

        private int Eq;
        private String Is;
        private String vDE;

        public static int Is(Is_2 resourceItem) {
            return resourceItem.Eq;
        }

        public static Is_2 Is(JSONObject jsonObject) {
            if (jsonObject == null) {
                return null;
            }
            Is_2 resourceItem = new Is_2();
            resourceItem.Is = jsonObject.optString("url");
            resourceItem.vDE = jsonObject.optString("md5");
            resourceItem.Eq = jsonObject.optInt("type");
            return resourceItem;
        }

        public String Is() {
            return Is;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Is_2) {
                if (Is != null) {
                    // Equality needs both url and md5 to match; type is ignored.
                    return Is.equals(((Is_2) obj).Is) && vDE != null && vDE.equals(((Is_2) obj).vDE);
                }
                return false;
            }
            return super.equals(obj);
        }
    }
}
