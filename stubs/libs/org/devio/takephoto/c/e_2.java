// Stand-in for TakePhoto's TPermissionType.
package org.devio.takephoto.c;

public enum e_2 {
    GRANTED, DENIED, WAIT
}
