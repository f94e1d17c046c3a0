package com.fentabex.sim.rsmsapp;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the framework's own TabHost run (robolectric.properties names these shadows): Robolectric's
 * default TabHost shadow fakes addTab and has no tab widget, which DetailPasien and TempatTidur use.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
