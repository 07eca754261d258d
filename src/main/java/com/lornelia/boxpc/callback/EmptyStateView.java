/*
 * Adds nothing beyond the single showMessage callback inherited from MessageView.
 */
package com.lornelia.boxpc.callback;

public interface EmptyStateView extends MessageView {


}
