/*
 * Parses a JSON manifest into a version string and two ResourceItem lists chosen by each item's
 * type field. Type 1 items go to preloads and type 2 items go to resources. fromJson is the only
 * code here that fills both lists; a manifest made with the constructor keeps null lists until the
 * setters run. ResourceItem reads url, md5 and type from one JSON object and compares items by url
 * and md5.
 */
package com.bytedance.sdk.openadsdk.ySz.vDE;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceManifest {

    private String version;
    private List<ResourceItem> resources;
    private List<ResourceItem> preloads;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setResources(List<ResourceItem> resources) {
        this.resources = resources;
    }

    public void setPreloads(List<ResourceItem> preloads) {
        this.preloads = preloads;
    }

    public List<ResourceItem> getPreloads() {
        return preloads;
    }

    /**
     * Returns null for null or empty input and for text that is not a JSON object. A missing or
     * empty "resources" array still yields a manifest with two empty lists.
     */
    public static ResourceManifest fromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            ResourceManifest manifest = new ResourceManifest();
            // optString gives "" rather than null when "version" is absent.
            manifest.setVersion(jsonObject.optString("version"));

            // optJSONArray yields null when the key is absent or holds a non-array, which falls
            // through to two empty lists.
            JSONArray jsonArray = jsonObject.optJSONArray("resources");
            // Both lists are built fresh on each call, so two parsed manifests never share list
            // objects.
            List<ResourceItem> preloads = new ArrayList<>();
            List<ResourceItem> resources = new ArrayList<>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    // Array elements that are not objects come back null here and are skipped.
                    ResourceItem resourceItem = ResourceItem.fromJson(item);
                    if (resourceItem != null) {
                        // Type 1 entries go uncapped to the list read by getPreloads(). Only types 1 and 2
                        // are kept, so a missing "type" (optInt gives 0) drops the entry.
                        if (ResourceItem.getType(resourceItem) == 1) {
                            preloads.add(resourceItem);
                        } else if (ResourceItem.getType(resourceItem) == 2) {
                            // type 2 entries are capped at 10
                            if (resources.size() < 10) {
                                resources.add(resourceItem);
                            }
                        }
                    }
                }
            }
            manifest.setPreloads(preloads);
            manifest.setResources(resources);
            return manifest;
        } catch (JSONException e) {
        }
        // Reached only when the JSONObject constructor throws, since the opt calls return defaults
        // instead of throwing.
        return null;
    }

    public String getVersion() {
        return version;
    }

    public List<ResourceItem> getResources() {
        return resources;
    }

    public static class ResourceItem {

        /**
         * 0 when the JSON has no numeric "type", which fromJson then drops.
         */
        private int type;
        private String url;
        private String md5;

        /**
         * Static accessor that takes the item; a null argument throws NullPointerException.
         */
        public static int getType(ResourceItem resourceItem) {
            return resourceItem.type;
        }

        public static ResourceItem fromJson(JSONObject jsonObject) {
            if (jsonObject == null) {
                return null;
            }
            ResourceItem resourceItem = new ResourceItem();
            // optString gives "" for a missing key, so items built here never have a null url or
            // md5.
            resourceItem.url = jsonObject.optString("url");
            resourceItem.md5 = jsonObject.optString("md5");
            resourceItem.type = jsonObject.optInt("type");
            return resourceItem;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ResourceItem) {
                // Because fromJson never leaves url or md5 null, two items that both lack url and
                // md5 compare equal, as "" equals "".
                if (url != null) {
                    // Equality needs both url and md5 to match; type is ignored.
                    return url.equals(((ResourceItem) obj).url) && md5 != null && md5.equals(((ResourceItem) obj).md5);
                }
                return false;
            }
            // A non-ResourceItem falls to Object.equals, which is identity and therefore false
            // here.
            return super.equals(obj);
        }
    }
}
