package com.lanmelix.agent;

public final class R {
    private R() {}

    public static final class mipmap {
        public static int icon = 2131558400;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {}
    }
}
