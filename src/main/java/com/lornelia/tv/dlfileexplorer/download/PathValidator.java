package com.lornelia.tv.dlfileexplorer.download;

import com.lornelia.tv.dlfileexplorer.widget.InputValidator;

import java.net.MalformedURLException;
import java.net.UnknownHostException;

    /**
     * Validating here creates the folder. createFolder's result is the answer, and any of the
     * listed exceptions counts as invalid.
     */
    class PathValidator implements InputValidator {
        final FileOperationPopup owner;
        PathValidator(final FileOperationPopup owner) {
            this.owner = owner;
        }

        @Override
        public boolean validate(final String s) {
            try {
                return owner.createFolder(s);
            }
            catch (UnknownHostException | jcifs.d.be | MalformedURLException ex) {
                ex.printStackTrace();
                return false;
            }
        }
    }
