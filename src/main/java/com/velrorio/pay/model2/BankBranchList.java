/*
 * Holds a list of BankBranch objects that a caller supplies through a(); this class has no getter.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model.bank.BankBranch;

import java.util.ArrayList;

/**
 * 支行列表
 */
public class BankBranchList {
    private ArrayList<BankBranch> branches;

    static {
        fixHelper.fixfunc(new int[]{136, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public BankBranchList() {
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through here. Null
     * is accepted.
     */
    public void a(ArrayList<BankBranch> branches) {
        this.branches = branches;
    }
}
