/*
 * Empty abstract base for model classes; it declares no members.
 */
package com.base.basemvp;

public abstract class BaseModel {
}
