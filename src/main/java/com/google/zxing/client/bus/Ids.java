/*
 * Declares ten int constants, ID_0 through ID_9, each equal to its digit.
 */
package com.google.zxing.client.bus;

public interface Ids {
    int ID_0 = 0;
    int ID_1 = 1;
    int ID_2 = 2;
    int ID_3 = 3;
    int ID_4 = 4;
    int ID_5 = 5;
    int ID_6 = 6;
    int ID_7 = 7;
    int ID_8 = 8;
    int ID_9 = 9;
}
