// The example scene (host's part): starts the mod through fabric.mod.json, then a player tames a cow and looks at it.
package host;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1430;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public final class Example {
    public static void main(String[] args) {
        Loader.start();
        class_3218 level = new class_3218();
        class_1657 player = new class_1657(level);
        level.method_8649(player);
        class_1430 cow = class_1299.field_6085.method_5883(level);
        cow.method_5808(2, 64, 0, 0, 0);
        level.method_8649(cow);

        System.out.println("> The player feeds a wild cow some wheat.");
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8861, 2));
        player.interactOn(cow, class_1268.field_5808);
        System.out.println("> The player feeds it again.");
        player.interactOn(cow, class_1268.field_5808);
        System.out.println("> The player looks at it through the magnifying glass.");
        player.method_6122(class_1268.field_5808, new class_1799(
                class_7923.field_41178.method_10223(class_2960.method_60655("animalhusbandry", "magnifying_glass"))));
        player.interactOn(cow, class_1268.field_5808);

        System.out.println("The player was told:");
        for (class_2561 message : player.messages) {
            System.out.println("  " + message.getString());
        }
    }
}
