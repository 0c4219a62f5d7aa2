// Stand-in for Minecraft's TextCodecs (class_8824): the text codec; a JSON string gives that literal text.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_8824 {
    public static final Codec<class_2561> field_46597 = (ops, input) -> ops.getStringValue(input).map(class_2561::method_43470);
}
