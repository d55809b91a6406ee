/*
 * Contract with setActivity taking an integer id and a no-argument openActivity.
 */
package com.quavetro.nightmode.PhoenixAdModel;

public interface OpenActivityHandler {

    void openActivity();
    void setActivity(int id);
}
