/*
 * Fills annotated activity fields from the activity's launching Intent using reflection. `inject`
 * scans the fields and reads `AutoExtra`'s key and `valueType` from each one. It then picks the
 * matching typed Intent getter and writes the result into the field. Any field whose `valueType`
 * matches no branch is left unchanged. Write failures are printed and do not stop the loop.
 */
package com.talnelin.base.anotation;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;

public class AnnotationUtils {
    /**
     * Call this once `getIntent` returns the Intent to read. `getDeclaredFields` returns only
     * fields declared on the runtime class itself, so annotated fields in superclasses are
     * skipped.
     */
    public static void inject(Activity activity) {

        // 1. 获取 Activity 的 Class 对象
        Class claz = activity.getClass();

        // 2. 获取类中的所有字段
        Field[] fields = claz.getDeclaredFields();

        // 3. 循环遍历字段，并通过注解 AutoExtra 获取 Key
        for (Field field : fields) {
            if (field.isAnnotationPresent(AutoExtra.class)) {

                AutoExtra annotation = field.getAnnotation(AutoExtra.class);

                String annotationValue = annotation.value();

                Class<?> rawType = annotation.valueType();

                // 4. 根据 Key 获取传递过来 Intent 的值
                Intent intent = activity.getIntent();
                // With no Intent, annotated fields keep whatever values they already hold.
                if (intent != null) {

                    // Allows private fields to be written.
                    field.setAccessible(true);

                    // `String`, `Boolean` and `Integer` are matched by exact class. Later types
                    // are matched by assignability, so a class that is both `Serializable` and
                    // `Parcelable` takes the `Serializable` branch.
                    if (rawType == String.class) {
                        String value = intent.getStringExtra(annotationValue);

                        // 5. 通过反射将获取的值再设置给当前字段
                        try {
                            // The field's declared type must accept a `String`. A missing extra
                            // stores null.
                            field.set(activity, value);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    } else if (rawType == Boolean.class) {
                        // A missing key stores false, the same as an explicit false.
                        boolean value = intent.getBooleanExtra(annotationValue, false);

                        // 5. 通过反射将获取的值再设置给当前字段
                        try {
                            field.set(activity, value);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    } else if (rawType == Integer.class) {
                        // A missing key stores -1. The boxed value fits either an `int` or an
                        // `Integer` field.
                        int value = intent.getIntExtra(annotationValue, -1);

                        // 5. 通过反射将获取的值再设置给当前字段
                        try {
                            field.set(activity, value);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }else if(Serializable.class.isAssignableFrom(rawType)){
                        //序列化
                        Serializable value = intent.getSerializableExtra(annotationValue);
                        intent.getParcelableExtra(annotationValue);
                        // 5. 通过反射将获取的值再设置给当前字段
                        try {
                            // Stores null if the key is absent.
                            field.set(activity, value);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }else if(Parcelable.class.isAssignableFrom(rawType)) {
                        //序列化
                        Parcelable value = intent.getParcelableExtra(annotationValue);

                        // 5. 通过反射将获取的值再设置给当前字段
                        try {
                            // Stores null if the key is absent.
                            field.set(activity, value);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
    }
}
