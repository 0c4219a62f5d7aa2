// Stand-in for Minecraft's MutableText (class_5250): content, style and children; printed with each coloured part
// after its colour in brackets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = new class_2583(null);

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(style.color() == null ? "" : "[" + style.color() + "]").append(content);
        siblings.forEach(text::append);
        return text.toString();
    }
}
