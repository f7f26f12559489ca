/*
 * Lets a broody chicken hatch an egg a player hands it. When method_5715 holds for the player and
 * the held stack is field_8803, a broody adult starts a 600-tick countdown, one egg is taken
 * unless method_7337 holds, and a marked item is dropped as a visual. The server tick then holds
 * the chicken still and counts down, removes the marked item, and spawns a baby class_1428. The
 * countdown is an added per-entity field, saved to and read from the entity tag so it survives
 * reloads, and the client keeps its own count in method_6007.
 */
package org.obvetor.animalhusbandry.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Targets class_1429, so the counter field exists on every animal, while each hook acts only when
 * the runtime type is class_1428.
 */
@Mixin(value = class_1429.class, priority = 900)
public class ChickenMixin {

    /**
     * Ticks of incubation left; 0 means idle.
     */
    @Unique
    private int animalhusbandry$incubationTicks = 0;

    /**
     * The return value is set, cancelling the base method, only when incubation starts. A baby, a
     * chicken already incubating, or a non-broody one falls through to the base interaction.
     */
    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void animalhusbandry$handEggToBroody(class_1657 player, class_1268 interactionHand,
            CallbackInfoReturnable<class_1269> cir) {
        if ((Object) this instanceof class_1428 chicken) {
            class_1799 stack = player.method_5998(interactionHand);
            if (player.method_5715() && stack.method_31574(class_1802.field_8803)) {
                AnimalGenetics genetics = ModAttachments.getGenetics(chicken);
                if (genetics != null && "broody".equals(genetics.trait)) {
                    if (!chicken.method_6109() && animalhusbandry$incubationTicks <= 0) {
                        // This runs on both sides, so the client gets its own 600 for its
                        // countdown, while the dropped item and particles are made only on the
                        // server side.
                        animalhusbandry$incubationTicks = 600; // 30 seconds

                        // Consume egg
                        if (!player.method_7337()) {
                            stack.method_7934(1);
                        }

                        chicken.method_5783(class_3417.field_15219, 1.0F, 1.0F);
                        // Show visual indicator of egg placement (ItemEntity)
                        if (!chicken.method_37908().method_8608()) {
                            class_1542 visualEgg = new class_1542(
                                    chicken.method_37908(), chicken.method_23317(), chicken.method_23318(),
                                    chicken.method_23321(), new class_1799(class_1802.field_8803));
                            visualEgg.method_6982(32767);
                            // The tag lets the hatch step pick this item out among nearby item
                            // entities.
                            visualEgg.method_5780("animalhusbandry_incubation");
                            // Zero velocity keeps it where the chicken sits, inside the 1-block
                            // margin the hatch search uses.
                            visualEgg.method_18800(0, 0, 0);
                            chicken.method_37908().method_8649(visualEgg);

                            // Add a small particle burst for "starting"
                            if (chicken.method_37908() instanceof class_3218 serverLevel) {
                                serverLevel.method_14199(class_2398.field_11201,
                                        chicken.method_23317(), chicken.method_23318() + 0.8, chicken.method_23321(),
                                        3, 0.2, 0.1, 0.2, 0.02);
                            }
                        }
                        cir.setReturnValue(class_1269.method_29236(chicken.method_37908().method_8608()));
                    }
                }
            }
        }
    }

    @Inject(method = "method_5958", at = @At("HEAD"))
    private void animalhusbandry$incubationTick(CallbackInfo ci) {
        if ((Object) this instanceof class_1428 chicken) {
            if (animalhusbandry$incubationTicks > 0) {
                // Each server tick while positive: decrement, stop navigation, keep only vertical
                // motion, and look at a point one block below.
                animalhusbandry$incubationTicks--;

                // Stay still
                chicken.method_5942().method_6340();
                chicken.method_18800(0, chicken.method_18798().field_1351, 0);
                chicken.method_5988().method_6230(chicken.method_23317(), chicken.method_23318() - 1.0D,
                        chicken.method_23321(), 90.0f, 90.0f);

                // Periodic particles
                if (animalhusbandry$incubationTicks % 20 == 0
                        && chicken.method_37908() instanceof class_3218 serverLevel) {
                    // Fires when the decremented counter is a multiple of 20, e.g. at 580, 560 and
                    // finally 0, giving 30 bursts over 600 ticks.
                    serverLevel.method_14199(class_2398.field_11201,
                            chicken.method_23317(), chicken.method_23318() + 0.8, chicken.method_23321(),
                            1, 0.2, 0.1, 0.2, 0.02);
                }

                // Reached once: the decrement that lands on 0 triggers hatching, and the outer
                // check skips every later tick.
                if (animalhusbandry$incubationTicks == 0) {
                    // Hatch logic: Find and remove the visual egg
                    List<class_1542> eggsOnGround = chicken.method_37908()
                            .method_8390(class_1542.class,
                                    chicken.method_5829().method_1014(1.0D),
                                    e -> e.method_5752().contains("animalhusbandry_incubation"));
                    // Only the first marked item is removed; the baby spawns even if none was
                    // found.
                    if (!eggsOnGround.isEmpty()) {
                        eggsOnGround.get(0).method_31472();
                    }

                    // Spawn baby
                    class_1428 baby = class_1299.field_6132.method_5883(chicken.method_37908());
                    if (baby != null) {
                        baby.method_5614(-24000);
                        baby.method_5808(chicken.method_23317(), chicken.method_23318(), chicken.method_23321(),
                                0.0F, 0.0F);
                        chicken.method_37908().method_8649(baby);

                        // Celebration sound
                        chicken.method_5783(class_3417.field_15219, 1.0F, 0.5F);
                        chicken.method_5783(class_3417.field_14871, 1.0F, 1.5F);
                    }
                }
            }
        }
    }

    // method_5958 runs only on the server, so the client's copy of the counter counts down here.
    @Inject(method = "method_6007", at = @At("HEAD"))
    private void animalhusbandry$clientIncubationTick(CallbackInfo ci) {
        if ((Object) this instanceof class_1428 chicken && chicken.method_37908().method_8608()
                && animalhusbandry$incubationTicks > 0) {
            animalhusbandry$incubationTicks--;
        }
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void animalhusbandry$saveIncubation(class_2487 tag, CallbackInfo ci) {
        // Written only while incubating and read back only when the key exists, so an idle
        // chicken's tag carries nothing and it loads with 0.
        if ((Object) this instanceof class_1428 && animalhusbandry$incubationTicks > 0) {
            tag.method_10569("AnimalHusbandryIncubation", animalhusbandry$incubationTicks);
        }
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void animalhusbandry$readIncubation(class_2487 tag, CallbackInfo ci) {
        if ((Object) this instanceof class_1428 && tag.method_10545("AnimalHusbandryIncubation")) {
            animalhusbandry$incubationTicks = tag.method_10550("AnimalHusbandryIncubation");
        }
    }
}
