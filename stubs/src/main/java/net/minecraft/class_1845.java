// Stand-in for Minecraft's BrewingRecipeRegistry (class_1845); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

/** Potion recipes: input potion + ingredient item -> output potion. */
public final class class_1845 {
    public record Recipe(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
    }

    private final List<Recipe> recipes;

    private class_1845(List<Recipe> recipes) {
        this.recipes = List.copyOf(recipes);
    }

    /** Builds the registry as the host does: a builder handed to Fabric's BUILD event, then built. */
    public static class_1845 create() {
        class_9665 builder = new class_9665();
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
        return builder.build();
    }

    public List<Recipe> recipes() {
        return recipes;
    }

    /**
     * Brews: the ingredient applied to a stack holding a potion gives the same item with the
     * recipe's output potion; with no matching recipe the input comes back unchanged.
     */
    public class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        class_1844 contents = input.method_58694(class_9334.field_49651);
        if (contents != null) {
            // Only potion recipes are tried; the game also converts items, such as potion to
            // splash potion.
            for (Recipe recipe : recipes) {
                if (recipe.input().equals(contents.potion()) && ingredient.method_31574(recipe.ingredient())) {
                    return class_1844.method_57400(input.method_7909(), recipe.output());
                }
            }
        }
        return input;
    }

    public static final class class_9665 {
        private final List<Recipe> recipes = new ArrayList<>();

        public void method_59705(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) {
            recipes.add(new Recipe(input, ingredient, output));
        }

        public class_1845 build() {
            return new class_1845(recipes);
        }
    }
}
