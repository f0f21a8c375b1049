/*
 * A titled group whose ModelPrograma list becomes the child rows shown when it is expanded.
 */
package com.studio.multip2.expandable;

import java.util.List;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class ModelTitulo extends ExpandableGroup<ModelPrograma>
{
    public ModelTitulo(String t, List<ModelPrograma> p) {
        super(t, p);
    }
}
