/*
 * Treats input as valid exactly when the hub's doCreateFolder returns true for it, so validating
 * also creates the folder.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.widget.InputValidator;

class PathCheckListener implements InputValidator {
    final FileViewInteractionHub hub;

    PathCheckListener(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public boolean validate(String path) {
        return this.hub.doCreateFolder(path);
    }
}
