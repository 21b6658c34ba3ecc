/*
 * Observable base holding a list of picture files, created empty so subclasses can append to it
 * straight away.
 */
package com.talnelin.canyoncustomer.pageentity;

import androidx.databinding.BaseObservable;

import java.io.File;
import java.util.ArrayList;

public class BasePicPageEntity extends BaseObservable {

    public ArrayList<File> picFiles = new ArrayList<>();

}
