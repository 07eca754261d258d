package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.InputValidator;

    /**
     * Validating here creates the folder. createFolder's result is the answer; it reports the
     * share's errors itself.
     */
    class PathValidator implements InputValidator {
        final FileOperationPopup owner;
        PathValidator(final FileOperationPopup owner) {
            this.owner = owner;
        }

        @Override
        public boolean validate(final String s) {
            return owner.createFolder(s);
        }
    }
