/*
 * Collects the fields of one receipt: number, date, amount, payer, payee, memo, terminal, operator
 * and status. Only setters exist, a through i, one per field in declaration order. Values can be
 * written here but not read back through this class.
 */
package com.velrorio.pay.model2;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 收据
 */
public class Receipt {
    private String receiptNo;           //收据编号
    private String receiptDate;         //交易日期
    private String receiptAmount;       //交易金额
    private String receiptPayer;        //付款人
    private String receiptPayee;        //收款人
    private String receiptMemo;         //收据备注
    private String receiptTerminal;     //终端号
    private String receiptOperator;     //操作员号
    private String receiptStatus;       //收据状态

    static {
        fixHelper.fixfunc(new int[]{524, 525, 526, 527, 528, 529, 530, 531, 532});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * A new receipt has every field null until that field's setter is called.
     */
    public Receipt() {
    }

    public void a(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public void b(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    /**
     * c stores the amount as text with no parsing, so its format is whatever the caller passes.
     */
    public void c(String receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void d(String receiptPayer) {
        this.receiptPayer = receiptPayer;
    }

    public void e(String receiptPayee) {
        this.receiptPayee = receiptPayee;
    }

    public void f(String receiptMemo) {
        this.receiptMemo = receiptMemo;
    }

    public void g(String receiptTerminal) {
        this.receiptTerminal = receiptTerminal;
    }

    public void h(String receiptOperator) {
        this.receiptOperator = receiptOperator;
    }

    public void i(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }
}
