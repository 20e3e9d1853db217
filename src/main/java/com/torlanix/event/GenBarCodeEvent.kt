package com.torlanix.event

import android.graphics.Bitmap

/**
 * Posted on the EventBus when a barcode has been rendered; bitmap is null when rendering failed,
 * input is the encoded text.
 */
class GenBarCodeEvent(val bitmap: Bitmap?, val input: String?)
