package com.Brarerel.SchoolGirlsSimulator;

import com.game.plugin.bean.CrackItemData;

/**
 * Fixed menu entries, each a key, a display label and a number; only the clothes-unlock entry uses
 * 0, all others 1.
 */
public class PluginCrackContentTask {

    private final static CrackItemData CRACK_0 = new CrackItemData("UnlockClothes", "解锁服装", 0);

    private final static CrackItemData CRACK_1 = new CrackItemData("Hungry", "清空饥饿", 1);

    private final static CrackItemData CRACK_2 = new CrackItemData("GP", "增加GP", 1);

    private final static CrackItemData CRACK_3 = new CrackItemData("QingXuADD", "增加情绪", 1);

    private final static CrackItemData CRACK_4 = new CrackItemData("QingXuSUB", "清空情绪", 1);

    private final static CrackItemData CRACK_5 = new CrackItemData("NY", "清空尿意", 1);

    private final static CrackItemData CRACK_6 = new CrackItemData("Money", "增加金币", 1);

    private final static CrackItemData CRACK_7 = new CrackItemData("ADDo2", "增加氧气", 1);

    private final static CrackItemData CRACK_8 = new CrackItemData("AddHP", "增加HP", 1);

    private final static CrackItemData CRACK_9 = new CrackItemData("AddPower", "增加能量", 1);

    /**
     * Entries appear in CRACK_INFO in this order, CRACK_0 at index 0.
     */
    public final static CrackItemData[] CRACK_INFO = new CrackItemData[]{CRACK_0, CRACK_1, CRACK_2, CRACK_3, CRACK_4, CRACK_5, CRACK_6, CRACK_7, CRACK_8, CRACK_9};

}
