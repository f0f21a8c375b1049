package com.studio.multip2.expandable;

import java.util.List;

import s6.a_2;

/**
 * A group title paired with its programme children.
 */
public class ModelTitulo extends a_2<ModelPrograma>
{
    public ModelTitulo(String t, List<ModelPrograma> p) {
        super(t, p);
    }
}
