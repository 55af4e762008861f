package com.draronor.mentshirtphotosuit.vq1;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name is built from the application ID and must match APPLICATION_ID.
     */
    public static final String C2D_MESSAGE="com.draronor.mentshirtphotosuit.vq1.permission.C2D_MESSAGE";
  }
}
