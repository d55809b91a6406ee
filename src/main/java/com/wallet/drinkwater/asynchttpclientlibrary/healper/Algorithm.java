/*
 * Returns a fixed server address and a set of string values. Each value is built into a String
 * from a DataConstant field and run through decrypt before it is returned. The getters keep no
 * state, can be called in any order and recompute their value on every call.
 */
package com.wallet.drinkwater.asynchttpclientlibrary.healper;

import com.wallet.drinkwater.asynchttpclientlibrary.healper.utils.Debug;

public class Algorithm {
    public String getMainUrl() {
        return "https://server.sample-app.example:3000/admin";
    }

    public String valuekey00() {
       return decrypt(new String(DataConstant.valuekey00));
    }

    public String valuekey1() {
       return decrypt(new String(DataConstant.valuekey1));
    }

    public String datagetcrashreport() {
        return decrypt(new String(DataConstant.datagetcrashreport));
    }


    public String datamainurl() {
        return decrypt(new String(DataConstant.datamainurl));
    }


    public String crashkey1() {
        return decrypt(new String(DataConstant.crashkey1));
    }

    public String crashkey2() {
        return decrypt(new String(DataConstant.crashkey2));
    }

    public String crashkey3() {
        return decrypt(new String(DataConstant.crashkey3));
    }

    public String crashkey4() {
        return decrypt(new String(DataConstant.crashkey4));
    }

    public String crashkey5() {
        return decrypt(new String(DataConstant.crashkey5));
    }
    public String crashkey6() {
        return decrypt(new String(DataConstant.crashkey6));
    }
    public String crashkey7() {
        return decrypt(new String(DataConstant.crashkey7));
    }

    public String crashkey8() {
        return decrypt(new String(DataConstant.crashkey8));
    }

    public String crashkey9() {
        return decrypt(new String(DataConstant.crashkey9));
    }


    // Shifts every character back by four code units.
    public String decrypt(String str) {
        // Starts empty so that a failure, such as a null argument throwing at str.length(),
        // returns "" instead of null.
        String result = "";
        try {
            char[] arr = new char[str.length()];
            for (int i = 0; i < str.length(); i++) {
                // For example, 'e' (101) becomes 'a' (97); a code below 4 wraps around because
                // char is unsigned, so 2 becomes 65534.
                arr[i] = (char) ((str.charAt(i)) - 4);
            }
            result = String.valueOf(arr);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return result;
    }


}
