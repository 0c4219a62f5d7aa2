// Stand-in for Minecraft's ItemGroup (class_1761) with its Builder (class_7913), EntryCollector (class_7914),
// Entries (class_7704) and DisplayContext (class_8128): a creative tab whose entries are collected when it opens.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entryCollector;

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
        this.displayName = displayName;
        this.icon = icon;
        this.entryCollector = entryCollector;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        return icon.get();
    }

    /**
     * Entries are collected afresh on each call here, while the game collects them in
     * updateEntries and keeps them; the game also throws on a duplicate stack.
     */
    public List<class_1799> getDisplayStacks(class_8128 displayContext) {
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.accept(displayContext, item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    public record class_8128(boolean hasPermissions) {
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private class_7914 entryCollector;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, icon, entryCollector);
        }
    }
}
