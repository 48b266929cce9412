package org.calratra.lib;

public final class R {

    public static final class string {
        public static final int app_name = 0x7f070003;
        public static final int install_immediate = 0x7f070008;
        public static final int install_title = 0x7f070009;
        public static final int update_cancel = 0x7f07000c;
        public static final int update_ignore = 0x7f07000d;
        public static final int update_immediate = 0x7f07000e;
        public static final int update_title = 0x7f07000f;
        public static final int update_version_name = 0x7f070010;
    }
}
