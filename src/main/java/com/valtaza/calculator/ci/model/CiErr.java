/*
 * Reasons a calculation is refused; each constant carries a fixed message text that getMsg
 * returns.
 */
package com.valtaza.calculator.ci.model;

/**
 * Why a compound-interest calculation was refused.
 */
public enum CiErr {
    AMOUNT("请输入有效的本金"),
    RATE("请输入有效的利率"),
    DURATION("请输入有效的期限"),
    TOO_LARGE("计算结果过大");

    private final String msg;

    CiErr(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
