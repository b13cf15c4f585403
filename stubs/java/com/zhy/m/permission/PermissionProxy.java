// Stand-in for MPermissions' PermissionProxy<T>: what the generated <Class>$$PermissionProxy implements;
// MPermissions calls it with the request's outcome.
package com.zhy.m.permission;

public interface PermissionProxy<T> {
    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
