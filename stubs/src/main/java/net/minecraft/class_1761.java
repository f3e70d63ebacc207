// Stand-in for Minecraft's ItemGroup (class_1761); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/** A creative tab: name, icon, and the entries callback that fills it for a display context. */
public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public class_1799 method_7747() {
        return iconSupplier.get();
    }

    /** Runs the entries callback for the context; its stacks become the tab's display stacks. */
    public void method_47306(class_8128 displayContext) {
        List<class_1799> stacks = new ArrayList<>();
        // Visibility is ignored and duplicates are kept; the game also fills a search list and
        // throws on a stack added twice.
        entryCollector.accept(displayContext, (stack, visibility) -> stacks.add(stack));
        displayStacks = Collections.unmodifiableList(stacks);
    }

    public List<class_1799> method_47313() {
        return displayStacks;
    }

    /** Where a stack added to a tab is shown. */
    public enum class_7705 {
        /** in the tab and in the search tab */ field_40191
    }

    /** What an entries callback adds stacks to. */
    @FunctionalInterface
    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);

        default void method_45421(class_1935 item) {
            method_45417(new class_1799(item), class_7705.field_40191);
        }
    }

    /** The entries callback. */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** What the tab is filled for: the enabled features and the registries. */
    public record class_8128(class_7699 comp_1251, class_7225.class_7874 comp_1253) {
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, iconSupplier, entryCollector);
        }
    }
}
