// Stand-in for SmartRefreshLayout's RefreshHeader: shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
