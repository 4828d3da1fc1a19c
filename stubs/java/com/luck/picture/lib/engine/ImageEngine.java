// Stand-in for PictureSelector (com.luck.picture.lib.engine.ImageEngine): the image loader handed to the selector.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
