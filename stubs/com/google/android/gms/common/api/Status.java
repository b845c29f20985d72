package com.google.android.gms.common.api;

import unnamed.Result;

/**
 * Stand-in for the status of a Play services call (Status), which can't be had here: a status
 * code, where 0 (or below) is success and any other code a failure.
 */
public final class Status implements Result {
  private final int statusCode;

  public Status(int statusCode) {
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }

  /** As in Play services, a status is its own result. */
  @Override
  public Status getStatus() {
    return this;
  }

  public boolean isSuccess() {
    return statusCode <= 0;
  }

  @Override
  public String toString() {
    return "Status{statusCode=" + statusCode + "}";
  }
}
