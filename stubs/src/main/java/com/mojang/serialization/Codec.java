// Stand-in for DataFixerUpper's Codec: parses a value out of JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    DataResult<A> parse(JsonOps ops, JsonElement input);
}
