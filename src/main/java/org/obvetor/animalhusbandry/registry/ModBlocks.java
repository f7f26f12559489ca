/*
 * Declares the mod's four blocks in a deferred register for the animalhusbandry namespace: a
 * feeding trough, milk and cheese cauldrons that both copy the settings of the same source block,
 * and a cheese block that copies another block's settings and swaps one of them. Each entry is a
 * supplier, so no block object exists until init fires the register.
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

import org.obvetor.animalhusbandry.block.CheeseCauldronBlock;
import org.obvetor.animalhusbandry.block.FeedingTroughBlock;
import org.obvetor.animalhusbandry.block.MilkCauldronBlock;

/**
 * 모드 블록 관련 객체를 등록하고 관리하는 클래스입니다.
 */
public class ModBlocks {

    /** 블록(class_2248) 객체를 등록하기 위한 DeferredRegister */
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create("animalhusbandry", class_7924.field_41254);

    /** 먹이통 블록 */
    public static final RegistrySupplier<class_2248> FEEDING_TROUGH = BLOCKS.register("feeding_trough",
            () -> new FeedingTroughBlock(class_4970.class_2251.method_9637().method_9632(2.0f).method_22488()));

    /** 우유통 솥 블록 */
    public static final RegistrySupplier<class_2248> MILK_CAULDRON = BLOCKS.register("milk_cauldron",
            () -> new MilkCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593)));

    /** 치즈 블록 */
    public static final RegistrySupplier<class_2248> CHEESE = BLOCKS.register("cheese",
            () -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_10258).method_9626(class_2498.field_11545)));

    /** 치즈통 블록 */
    public static final RegistrySupplier<class_2248> CHEESE_CAULDRON = BLOCKS.register("cheese_cauldron",
            () -> new CheeseCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593)));

    /** 등록된 모든 블록을 시스템에 반영합니다. */
    public static void init() {
        // Must run before the item and block entity registers fire, because the FEEDING_TROUGH and
        // CHEESE items and the feeding trough block entity type call get() on these suppliers
        // inside their own suppliers.
        BLOCKS.register();
    }
}
