package io.dcloud.uts.uniLoading;

public final class R {

    private R() {
    }


    public static final class drawable {
        private drawable() {
        }

        public static int animated_ring_loading_bold_linear = 0x7F070058;
        public static int animated_ring_loading_normal_linear = 0x7F070059;
        public static int ring_loading_vector_bold = 0x7F0700CF;
        public static int ring_loading_vector_normal = 0x7F0700D0;
    }

    public static final class animator {
        private animator() {
        }

        public static int ring_rotation_linear = 0x7F02001A;
    }
}
