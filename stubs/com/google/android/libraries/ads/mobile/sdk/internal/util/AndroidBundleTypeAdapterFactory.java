// Stand-in for the mobile-ads SDK's Gson factory for android.os.Bundle (the SDK is not served),
// used by ads/response/AdResponseInfo and AdSourceResponse: a Bundle is written as a JSON object of
// its keys, and read back with its primitive values.
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Bundle>() {
            @Override
            public void write(JsonWriter out, Bundle bundle) throws IOException {
                if (bundle == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (String key : bundle.keySet()) {
                    out.name(key);
                    gson.toJson(gson.toJsonTree(bundle.get(key)), out);
                }
                out.endObject();
            }

            @Override
            public Bundle read(JsonReader in) throws IOException {
                JsonElement element = JsonParser.parseReader(in);
                if (!element.isJsonObject()) {
                    return null;
                }
                Bundle bundle = new Bundle();
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value.isJsonPrimitive()) {
                        JsonPrimitive primitive = value.getAsJsonPrimitive();
                        if (primitive.isBoolean()) {
                            bundle.putBoolean(entry.getKey(), primitive.getAsBoolean());
                        } else if (primitive.isNumber()) {
                            bundle.putDouble(entry.getKey(), primitive.getAsDouble());
                        } else {
                            bundle.putString(entry.getKey(), primitive.getAsString());
                        }
                    }
                }
                return bundle;
            }
        };
    }
}
