package com.weltenor.xxapp.widget.popupview;

/**
 * Told which button of a popup was tapped: true for the confirm button, false for cancel.
 */
public interface PopupWindowListener {
    void OnItemClickListener(boolean isSure);
}
