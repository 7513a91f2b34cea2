// Stand-in for the vincent file picker library (not served by any registry here): its intent keys
// and request code.
package com.vincent.filepicker;

public class Constant {
    public static final String MAX_NUMBER = "MaxNumber";
    public static final int REQUEST_CODE_PICK_FILE = 0x400;
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
}
