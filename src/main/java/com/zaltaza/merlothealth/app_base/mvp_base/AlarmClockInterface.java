/*
 * Countdown callbacks: a remaining-time string while counting, then a finish signal.
 */
package com.zaltaza.merlothealth.app_base.mvp_base;

/**
 * 倒计时回调接口
 *
 */

public interface AlarmClockInterface {
    void inTheCountDown(String time);
    void countDownFinish();
}
