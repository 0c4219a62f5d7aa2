// Stand-in for DataFixerUpper's JsonOps: reads values out of Gson's JSON elements.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    public DataResult<String> getStringValue(JsonElement input) {
        if (input.isJsonPrimitive() && input.getAsJsonPrimitive().isString()) {
            return DataResult.success(input.getAsString());
        }
        return DataResult.error("Not a string: " + input);
    }
}
