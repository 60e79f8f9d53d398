/*
 * Groups BankCard objects under a title. a(String) sets the title, a(ArrayList) sets the cards and
 * a() returns them; the title has no getter here.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model.bank.BankCard;

import java.util.ArrayList;

/**
 * 银行卡组
 */
public class CardGroup {
    private String title;                   //卡组名称
    private ArrayList<BankCard> cards;      //银行卡

    static {
        fixHelper.fixfunc(new int[]{239, 240, 241});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public CardGroup() {
    }

    /**
     * The list is held by reference, and a() returns that same list, so callers change the group's
     * cards through it.
     */
    public void a(ArrayList<BankCard> cards) {
        this.cards = cards;
    }

    public void a(String title) {
        this.title = title;
    }

    /**
     * Returns null until a(ArrayList) has been called.
     */
    public ArrayList<BankCard> a() {
        return cards;
    }
}
