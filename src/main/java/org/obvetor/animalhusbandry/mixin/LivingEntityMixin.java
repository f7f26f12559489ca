/*
 * Adds trait behaviour to class_1429 entities through two tail injections into class_1309: one
 * runs each tick and one runs after the death loot. Both return early on the client side and when
 * the genetics attachment is missing or not initialized, then branch on the trait string. The tick
 * hook spreads its work over field_6012 multiples (2, 40, 60) so the entity scans run only
 * periodically. The death hook adds fixed drops and extra loot-table rolls that depend on
 * happiness and genetics.
 */
package org.obvetor.animalhusbandry.mixin;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1493;
import net.minecraft.class_1569;
import net.minecraft.class_173;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1928;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_39;
import net.minecraft.class_4019;
import net.minecraft.class_5134;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_8567;

import org.obvetor.animalhusbandry.care.AnimalCareData;
import org.obvetor.animalhusbandry.genetics.AnimalGenetics;
import org.obvetor.animalhusbandry.registry.ModAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {

	/**
	 * Fixed identifiers let the heavyweight branch find its own modifiers again, so each one is
	 * added only once.
	 */
	@Unique
	private static final class_2960 HEAVYWEIGHT_SPEED_ID = class_2960.method_60655("animalhusbandry", "heavyweight_speed");

	@Unique
	private static final class_2960 HEAVYWEIGHT_KB_ID = class_2960.method_60655("animalhusbandry", "heavyweight_kb");

	@Inject(method = "method_5773", at = @At("TAIL"))
	private void animalhusbandry$traitTick(CallbackInfo ci) {
		// The mixin targets every class_1309, so entities that are not class_1429 leave here
		// before any attachment lookup.
		if (!((Object) this instanceof class_1429 animal))
			return;
		if (animal.method_37908().method_8608())
			return;

		AnimalGenetics genetics = ModAttachments.getGenetics(animal);
		if (genetics == null || !genetics.isInitialized)
			return;

		// Cow Traits
		if (animal instanceof class_1430 cow) {
			// Premium babies
			if ("premium".equals(genetics.trait) && cow.method_6109()) {
				if (cow.field_6012 % 2 == 0) {
					// The growing age is negative and counts up to 0; subtracting 1 every
					// other tick halves the growth speed
					cow.method_5614(cow.method_5618() - 1);
				}
			}

			// Cow tick logic, every 60 ticks
			if (cow.field_6012 % 60 == 0) {
				// Motherly Warmth
				if ("motherly".equals(genetics.trait)) {
					// The filter is class_1429 with method_6109, so young of any class_1429 type
					// inside the inflated box are affected, not only calves.
					class_238 box = cow.method_5829().method_1014(8.0); // Radius 8
					List<class_1429> babies = cow.method_37908().method_8390(class_1429.class, box,
							class_1296::method_6109);
					for (class_1429 baby : babies) {
						// method_6025(1.0f) is applied only while method_6032 is below
						// method_6063, at most once per 60-tick check.
						if (baby.method_6032() < baby.method_6063()) {
							baby.method_6025(1.0f);
						}
						// Speed up maturation by 20 ticks, never past adulthood
						int currentAge = baby.method_5618();
						// For example, an age of -100 becomes -80, while -10 becomes min(0, 10) =
						// 0, so the clamp stops exactly at adulthood.
						if (currentAge < 0) {
							baby.method_5614(Math.min(0, currentAge + 20));
						}
					}
				}

				// Heavyweight - Adjust Speed and Knockback resistance
				if ("heavyweight".equals(genetics.trait)) {
					class_1324 speed = cow.method_5996(class_5134.field_23719);
					// The null check on method_6199 keeps the 60-tick recheck from stacking: once
					// a modifier with this id exists, nothing more is added.
					if (speed != null && speed.method_6199(HEAVYWEIGHT_SPEED_ID) == null) {
						speed.method_26837(
								new class_1322(HEAVYWEIGHT_SPEED_ID, -0.08, class_1322.class_1323.field_6328));
					}

					class_1324 kb = cow.method_5996(class_5134.field_23718);
					if (kb != null && kb.method_6199(HEAVYWEIGHT_KB_ID) == null) {
						kb.method_26837(new class_1322(HEAVYWEIGHT_KB_ID, 0.6, class_1322.class_1323.field_6328));
					}
				}
			}
		}

		// Chicken Traits
		if (animal instanceof class_1428 chicken) {
			// Plumage
			if ("plumage".equals(genetics.trait) && !chicken.method_6109()) {
				// Rare chance to drop a feather
				if (chicken.method_59922().method_43048(6000) == 0) {
					// The pitch is 1.0 plus 0.2 times the difference of two method_43057 draws;
					// for example, draws of 0.7 and 0.2 give 1.1.
					chicken.method_5783(class_3417.field_15219, 1.0F,
							(chicken.method_59922().method_43057() - chicken.method_59922().method_43057()) * 0.2F + 1.0F);
					chicken.method_5706(class_1802.field_8153);
				}
			}

			// Loudmouth
			if ("loudmouth".equals(genetics.trait)) {
				if (chicken.field_6012 % 40 == 0) {
					boolean predatorNearby = !chicken.method_37908().method_8390(class_1309.class,
							chicken.method_5829().method_1014(12.0),
							e -> e instanceof class_1569 || e instanceof class_4019 || e instanceof class_1493).isEmpty();

					if (predatorNearby) {
						chicken.method_5783(class_3417.field_14601, 2.0F, 1.5F);
						chicken.method_6092(new class_1293(class_1294.field_5904, 100, 1, false, false));
					}
				}
			}
		}
	}

	@Inject(method = "method_16077", at = @At("TAIL"))
	private void animalhusbandry$extraDeathLoot(class_1282 damageSource, boolean hitByPlayer, CallbackInfo ci) {
		if (!((Object) this instanceof class_1429 animal))
			return;
		if (animal.method_37908().method_8608() || !hitByPlayer)
			return;
		// Extra loot needs a player kill and the boolean from method_8355(class_1928.field_19391).
		if (!animal.method_37908().method_8450().method_8355(class_1928.field_19391))
			return;

		AnimalGenetics genetics = ModAttachments.getGenetics(animal);
		AnimalCareData care = ModAttachments.getCareData(animal);
		// Care data is required here because care.happiness decides the bonus rolls below.
		if (genetics == null || care == null || !genetics.isInitialized)
			return;

		// Specific automatic drops
		if (animal instanceof class_1430 cow) {
			if ("heavyweight".equals(genetics.trait)) {
				int extraBeef = 1 + cow.method_59922().method_43048(3);
				int extraLeather = 1 + cow.method_59922().method_43048(2);
				cow.method_5870(class_1802.field_8046, extraBeef);
				cow.method_5870(class_1802.field_8745, extraLeather);
			}
			if ("premium".equals(genetics.trait)) {
				cow.method_5870(class_1802.field_8463, 1);
			}
		}

		// Loot Table Extras (Happy bonus)
		int bonusRolls = 0;
		// Only at happiness 80 or more can two independent draws each add a roll. With producYield
		// 0.6, the first succeeds below 0.3; with constitution 2.0, the second succeeds below 0.4.
		if (care.happiness >= 80) {
			if (animal.method_59922().method_43057() < genetics.producYield * 0.5f)
				bonusRolls++;
			if (animal.method_59922().method_43057() < genetics.constitution * 0.2f)
				bonusRolls++;
		}

		if (bonusRolls > 0) {
			// Simulate multiple rolls of the entity's loot table
			class_5321<class_52> lootTableKey = animal.method_5989();
			// The roll is skipped when the key equals class_39.field_844 or the level is not a
			// class_3218, whose server is needed to look up the table.
			if (lootTableKey != class_39.field_844 && animal.method_37908() instanceof class_3218 serverLevel) {
				class_52 table = serverLevel.method_8503().method_58576().method_58295(lootTableKey);
				// The context carries the animal, its method_19538 position, the damage source and
				// its method_5529 value, and it is built once and reused for every roll.
				class_8567 params = new class_8567.class_8568(serverLevel)
						.method_51874(class_181.field_1226, animal)
						.method_51874(class_181.field_24424, animal.method_19538())
						.method_51874(class_181.field_1231, damageSource)
						.method_51877(class_181.field_1230, damageSource.method_5529())
						.method_51875(class_173.field_1173);

				for (int i = 0; i < bonusRolls; i++) {
					// Each stack a roll produces is handed to the animal's method_5775, adding to
					// the drops the vanilla call already made.
					table.method_51880(params, 0L, animal::method_5775);
				}
			}
		}
	}
}
