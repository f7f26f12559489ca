/*
 * Declares the mod's twelve items in one deferred register for the animalhusbandry namespace, and
 * every one is placed in ModTabs.MAIN_TAB. The tool items use their own item classes, two entries
 * wrap blocks from ModBlocks as block items under the same ids, "feeding_trough" and "cheese", and
 * the foods are plain items that differ only in their food component. Every food entry uses the
 * same builder chain in the same order: an integer, then a float, then a closing call. To add a
 * food, copy that chain with new numbers. No item is created until init fires the register.
 */
package org.obvetor.animalhusbandry.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_4174;
import net.minecraft.class_7924;

import org.obvetor.animalhusbandry.item.AnimalMedicineItem;
import org.obvetor.animalhusbandry.item.BrushItem;
import org.obvetor.animalhusbandry.item.FarmLedgerItem;
import org.obvetor.animalhusbandry.item.FertilityPotionItem;
import org.obvetor.animalhusbandry.item.MagnifyingGlassItem;

/**
 * 모드 아이템 관련 객체를 등록하고 관리하는 클래스입니다.
 */
public class ModItems {
    /** 아이템(class_1792) 객체를 등록하기 위한 DeferredRegister */
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("animalhusbandry", class_7924.field_41197);

    /** 돋보기: 동물의 유전자 정보를 확인함 */
    public static final RegistrySupplier<class_1792> MAGNIFYING_GLASS = ITEMS.register("magnifying_glass",
            () -> new MagnifyingGlassItem(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB).method_7889(1)));

    /** 브러쉬: 동물의 털에 염료를 입혀 실험을 돕는 도구 */
    public static final RegistrySupplier<class_1792> BRUSH = ITEMS.register("brush",
            () -> new BrushItem(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB).method_7895(64)));

    /** 사육장 장부: 돋보기 기능 + 세대 확인 등을 제공하는 정밀 기록기 */
    public static final RegistrySupplier<class_1792> FARM_LEDGER = ITEMS.register("farm_ledger",
            () -> new FarmLedgerItem(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB).method_7889(1)));

    /** 번식 촉진제: 동물 번식 대기 시간을 초기화함 */
    public static final RegistrySupplier<class_1792> FERTILITY_POTION = ITEMS.register("fertility_potion",
            () -> new FertilityPotionItem(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB).method_7889(1)));

    /** 동물 치료제: 손상된 유전자를 치료함 */
    public static final RegistrySupplier<class_1792> ANIMAL_MEDICINE = ITEMS.register("animal_medicine",
            () -> new AnimalMedicineItem(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB).method_7889(16)));

    /** 먹이통 블록의 아이템 형태 */
    public static final RegistrySupplier<class_1792> FEEDING_TROUGH = ITEMS.register("feeding_trough",
            () -> new class_1747(ModBlocks.FEEDING_TROUGH.get(), new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB)));

    // --- [ < :: 식재료 & 요리 아이템 시작 :: > ] ---

    /** 송로버섯 */
    public static final RegistrySupplier<class_1792> TRUFFLE = ITEMS.register("truffle",
            () -> new class_1792(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.3f).method_19242())));

    /** 달걀 프라이 */
    public static final RegistrySupplier<class_1792> FRIED_EGG = ITEMS.register("fried_egg",
            () -> new class_1792(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.4f).method_19242())));

    /** 생 염소고기 */
    public static final RegistrySupplier<class_1792> RAW_CHEVON = ITEMS.register("raw_chevon",
            () -> new class_1792(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3f).method_19242())));

    /** 구운 염소고기 */
    public static final RegistrySupplier<class_1792> COOKED_CHEVON = ITEMS.register("cooked_chevon",
            () -> new class_1792(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.8f).method_19242())));

    // --- [ < :: 유제품 시스템 아이템 시작 :: > ] ---

    /** 치즈 블록의 아이템 형태 */
    public static final RegistrySupplier<class_1792> CHEESE = ITEMS.register("cheese",
            () -> new class_1747(ModBlocks.CHEESE.get(), new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB)));

    /** 치즈 조각 */
    public static final RegistrySupplier<class_1792> CHEESE_SLICE = ITEMS.register("cheese_slice",
            () -> new class_1792(new class_1792.class_1793().arch$tab(ModTabs.MAIN_TAB)
                    .method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.5f).method_19242())));

    /** 등록된 모든 아이템을 시스템에 반영합니다. */
    public static void init() {
        // Fires the item register, which is when each supplier above runs. The FEEDING_TROUGH and
        // CHEESE suppliers call get() on ModBlocks entries, so ModBlocks.init must already have
        // run, and every settings chain reads ModTabs.MAIN_TAB at that moment. For example, the
        // TRUFFLE supplier then builds a plain item whose food component receives 4 and 0.3f,
        // while COOKED_CHEVON receives 6 and 0.8f.
        ITEMS.register();
    }
}
